/*
 * Forwards a tap on a search result to the adapter's onLocationClick callback, passing the
 * position fixed when the listener was built.
 */
package app.ui.listeners;

import android.view.View;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class PositionClickListener implements View.OnClickListener {
    public final SearchResultAdapter presenter;
    public final int position;

    @Override
    public final void onClick(View it) {
        SearchResultAdapter adapter = this.presenter;
        int position = this.position;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        adapter.onLocationClick.invoke(Integer.valueOf(position));
    }

    public PositionClickListener(SearchResultAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
