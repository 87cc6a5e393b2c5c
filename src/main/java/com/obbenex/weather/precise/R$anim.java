package com.obbenex.weather.precise;

/**
 * Compile-time constants: callers hold copies, so changing a value needs those callers recompiled.
 */
public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130772008;
    public static final int mbridge_reward_activity_stay = 2130772009;
}
