/*
 * Handles clicks for four kinds of host picked by a mode fixed at construction. Mode 0 returns a
 * DailyDetailActivity to the main screen, and mode 1 starts an intent built from decoded action
 * and data strings. Mode 2 logs an event and then uses the manage ad slot to open day details from
 * a WeatherFragment. Any other mode clears the text of a ClearTextIconController's field. Each
 * branch casts the untyped host, so mode and host type must agree.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.analytics.AnalyticsLogger;
import app.nav.ActivityNavigator;
import app.nav.GlobalFunctionsKt;
import strings.StringDecoder;
import app.textinput.ClearTextIconController;
import app.weather.home.WeatherFragment;
import app.weather.home.WeatherFragment.OpenDayDetailAction;

import com.obbenex.weather.precise.ui.DailyDetailActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

import ads.loader.AdConfigLoader;

public final class ItemClickListener implements View.OnClickListener{
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DailyDetailActivity detailActivity = (DailyDetailActivity) this.host;
                ActivityNavigator.goToMainActivity(detailActivity);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                try {
                    // Both the intent action and its data URI come from decoded strings, and
                    // Uri.parse turns the second into the target address.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // FLAG_ACTIVITY_NEW_TASK lets the target start in a task of its own rather
                    // than inside the host's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.requireHost().startActivity(intent);
                } catch (Throwable e) {
                    // Any failure to open the target is reported with a toast
                    GlobalFunctionsKt.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                return;
            case 2:
                WeatherFragment fragment = (WeatherFragment) this.host;
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                analyticsLogger.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Unlike the search action, the event is logged first and the ad is shown
                // afterwards, with OpenDayDetailAction as the follow-up step.
                AdConfigLoader.managePos.showAdThen(fragment.hostActivity(), new OpenDayDetailAction(fragment));
                return;
            default:
                ClearTextIconController controller = (ClearTextIconController) this.host;
                EditText editText = controller.editText;
                // With no EditText attached the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing so the icon matches the emptied field; it also runs when
                    // getText returned null.
                    controller.updateIconState();
                }
                return;
        }
    }

    public ItemClickListener(Object obj, int i) {
        this.mode = i;
        this.host = obj;
    }
}
