/*
 * Forwards a long press on a location row to the adapter's onItemLongClick callback, passing the
 * row's position.
 */
package app.ui.listeners;

import android.view.View;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LocationAdapter presenter;
    public final int position;

    @Override
    public final boolean onLongClick(View it) {
        LocationAdapter adapter = this.presenter;
        int position = this.position;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        adapter.onItemLongClick.invoke(Integer.valueOf(position));
        // Returning true marks the long press as consumed by this listener.
        return true;
    }

    public ItemLongClickListener(LocationAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
