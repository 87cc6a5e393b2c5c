/*
 * Handles two kinds of click chosen by $tag: tag 0 shows an ad for a NewsBannerAdapter and only
 * then opens a news item through OpenNewsLinkAction, while any other tag closes a MaterialDialog,
 * runs a stored Function0 and logs an event. target and argument are both untyped and cast in each
 * branch, so each tag must be built with the matching pair of objects.
 */
package app.ui.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obbenex.weather.precise.entity.NewsChild;

import ads.loader.AdConfigLoader;
import app.analytics.AnalyticsLogger;
import app.nav.LocationUtilKt;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int $tag;
    public final Object target;
    public final Object argument;

    public DialogClickListener2(Object target, Object argument, int tag) {
        this.$tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        switch ($tag) {
            case 0:
                NewsBannerAdapter host = (NewsBannerAdapter) target;
                NewsChild news = (NewsChild) argument;
                Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(news, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The news link is opened only through the callback given to showAdThen, with the
                // adapter's activity as host.
                AdConfigLoader.managePos.showAdThen(host.activity, new OpenNewsLinkAction(host, news));
                return;
            default:
                MaterialDialog dialog = (MaterialDialog) target;
                kotlin.jvm.functions.Function0<?> action = (kotlin.jvm.functions.Function0<?>) argument;
                Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(action, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The dialog is dismissed before the action runs and the event is logged after it,
                // so an exception thrown by the action skips the logging.
                dialog.dismiss();
                action.invoke();
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
