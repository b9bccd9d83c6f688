// Stand-in for DataFixerUpper: not served here; holds only what this mod calls.
package com.mojang.serialization;

import com.google.gson.*;

public interface MapCodec<A> { A decode(JsonObject json); }
