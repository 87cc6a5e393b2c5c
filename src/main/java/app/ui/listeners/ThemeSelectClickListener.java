/*
 * Makes a theme choice exclusive: on click every ThemeType in the adapter's themes list is
 * unchecked, the clicked one is checked and passed to the adapter's onThemeSelected callback, and
 * the whole list is redrawn.
 */
package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.ThemeType;

import java.util.Iterator;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final ThemeType type;

    public ThemeSelectClickListener(ThemeAdapter themeAdapter, ThemeType themeType) {
        this.adapter = themeAdapter;
        this.type = themeType;
    }

    @Override
    public final void onClick(View v) {
        ThemeAdapter adapter = this.adapter;
        ThemeType item = this.type;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unchecking every entry first means that only the clicked item ends up checked, even if
        // it was already checked before the click.
        Iterator<ThemeType> it = adapter.themes.iterator();
        while (it.hasNext()) {
            it.next().setChecked(false);
        }
        item.setChecked(true);
        // The callback runs before notifyDataSetChanged, so it sees the new checked state before
        // the rows rebind.
        adapter.onThemeSelected.invoke(item);
        adapter.notifyDataSetChanged();
    }
}
