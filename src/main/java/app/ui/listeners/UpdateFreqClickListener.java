/*
 * Gives single choice among UpdateFreType items: on click each entry in the adapter's types list
 * is unchecked, the clicked one is checked and passed to onTypeClick, and the list is redrawn,
 * following the same steps as ThemeSelectClickListener.
 */
package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.UpdateFreType;

import java.util.Iterator;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFreqClickListener implements View.OnClickListener {
    public final UpdateFreAdapter adapter;
    public final UpdateFreType type;

    public UpdateFreqClickListener(UpdateFreAdapter updateFreAdapter, UpdateFreType updateFreType) {
        this.adapter = updateFreAdapter;
        this.type = updateFreType;
    }

    @Override
    public final void onClick(View v) {
        UpdateFreAdapter adapter = this.adapter;
        UpdateFreType item = this.type;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With all entries cleared first, clicking an item that is already checked leaves it
        // checked and still fires onTypeClick.
        Iterator<UpdateFreType> it = adapter.types.iterator();
        while (it.hasNext()) {
            it.next().setChecked(false);
        }
        item.setChecked(true);
        adapter.onTypeClick.invoke(item);
        // notifyDataSetChanged rebinds every row, since any row may have lost its check mark.
        adapter.notifyDataSetChanged();
    }
}
