package com.obbenex.weather.precise;

/**
 * Eleven consecutive values, 2131165735 to 2131165745. Each value is the first plus the name's
 * position in sorted order.
 */
public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165735;
    public static final int mbridge_video_common_alertview_button_height = 2131165736;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165737;
    public static final int mbridge_video_common_alertview_button_radius = 2131165738;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165739;
    public static final int mbridge_video_common_alertview_button_width = 2131165740;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165741;
    public static final int mbridge_video_common_alertview_content_size = 2131165742;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165743;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165744;
    public static final int mbridge_video_common_alertview_title_size = 2131165745;
}
