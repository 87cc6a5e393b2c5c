/*
 * Keeps the first screen's test button enabled exactly while a toggle is checked, reaching the
 * button through the activity's binding on each state change.
 */
package app.ui.actions;

import android.widget.CompoundButton;

import com.obbenex.weather.precise.ui.FirstActivity;

import strings.StringDecoder;
import app.checks.NullChecks;

public final class FirstActivityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FirstActivity activity;

    public FirstActivityToggleListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FirstActivity firstActivity = this.activity;
        NullChecks.checkParameter(firstActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unchecking passes false and disables the button again.
        firstActivity.getBinding().testButton.setEnabled(z);
    }
}
