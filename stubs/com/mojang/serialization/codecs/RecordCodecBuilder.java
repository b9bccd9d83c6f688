// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

/**
 * Reads JSON directly, unlike DataFixerUpper codecs, which return results.
 */
public class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> field;

    public RecordCodecBuilder(Function<JsonObject, F> field) { this.field = field; }
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) { return json -> constructor.apply(field.apply(json.getAsJsonObject())); }

    public static class Instance<O> {}
}
