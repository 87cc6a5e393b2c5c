package com.obbenex.weather.precise;

/**
 * Four consecutive values, the highest of all the classes shown.
 */
public final class R$style {
    public static final int mbridge_common_activity_style = 2132018358;
    public static final int mbridge_reward_theme = 2132018359;
    public static final int mbridge_transparent_common_activity_style = 2132018360;
    public static final int mbridge_transparent_theme = 2132018361;
}
