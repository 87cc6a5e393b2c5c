/*
 * Forwards a click on a location row's delete icon to the adapter's onDeleteIconClick callback,
 * passing the row's position.
 */
package app.ui.listeners;

import android.view.View;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class ItemClickListener implements View.OnClickListener {
    public final LocationAdapter presenter;
    /**
     * Captured at construction, so a listener built for row 3 still reports 3 even if the list
     * shifts later.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        LocationAdapter adapter = this.presenter;
        int position = this.position;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        adapter.onDeleteIconClick.invoke(Integer.valueOf(position));
    }

    public ItemClickListener(LocationAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
