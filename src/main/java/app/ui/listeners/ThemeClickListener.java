/*
 * Forwards a click on a theme entry to the adapter's onThemeAction callback, passing the theme
 * bound at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.ThemeType;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter presenter;
    public final ThemeType theme;

    @Override
    public final void onClick(View it) {
        ThemeAdapter adapter = this.presenter;
        ThemeType theme = this.theme;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkParameter(theme, StringDecoder.decode(new byte[0], new byte[0]));
        // The adapter does not change the selection here; any reaction to the chosen theme is left
        // to the callback.
        adapter.onThemeAction.invoke(theme);
    }

    public ThemeClickListener(ThemeAdapter presenter, ThemeType theme) {
        this.presenter = presenter;
        this.theme = theme;
    }
}
