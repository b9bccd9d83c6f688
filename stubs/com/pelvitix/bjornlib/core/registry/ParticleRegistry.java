// Stand-in for BjornLib.
package com.pelvitix.bjornlib.core.registry;

import com.pelvitix.bjornlib.api.misc.client.particle.*;
import java.util.function.*;
import net.minecraft.core.particles.*;

public class ParticleRegistry {
    private static final ParticleType<ParticleBuilder.Options> SPARK = new ParticleType<>(false);
    public static final Supplier<ParticleType<ParticleBuilder.Options>> SPARK_PARTICLE = () -> SPARK;
}
