// Stand-in for BjornLib: not served here; holds only what this mod calls.
package com.pelvitix.bjornlib.api.util;

import net.minecraft.util.*;

public class BjornLibUtil {
    private static final RandomSource RANDOM = RandomSource.create();

    public static boolean probably(double percent) { return RANDOM.nextDouble() * 100 < percent; }
}
