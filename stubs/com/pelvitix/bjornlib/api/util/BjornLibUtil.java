// Stand-in for BjornLib.
package com.pelvitix.bjornlib.api.util;

import java.util.*;

public class BjornLibUtil {
    private static final Random RANDOM = new Random();

    public static boolean probably(double percent) { return RANDOM.nextDouble() * 100 < percent; }
}
