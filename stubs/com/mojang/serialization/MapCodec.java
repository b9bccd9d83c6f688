// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

public interface MapCodec<A> { A decode(JsonObject json); }
