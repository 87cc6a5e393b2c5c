package com.obbenex.weather.precise;

/**
 * Six consecutive ids: mbridge_click 2130969428 plus 5 gives mbridge_strategy 2130969433.
 */
public final class R$attr {
    public static final int mbridge_click = 2130969428;
    public static final int mbridge_data = 2130969429;
    public static final int mbridge_effect = 2130969430;
    public static final int mbridge_effect_strategy = 2130969431;
    public static final int mbridge_report = 2130969432;
    public static final int mbridge_strategy = 2130969433;
}
