// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> { A decode(JsonElement json); }
