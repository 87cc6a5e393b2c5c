/*
 * Forwards a tap on a news row to the adapter's onItemClick callback, passing the position fixed
 * when the listener was built.
 */
package app.ui.listeners;

import android.view.View;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter presenter;
    public final int position;

    @Override
    public final void onClick(View it) {
        NewsAdapter adapter = this.presenter;
        int position = this.position;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        adapter.onItemClick.invoke(Integer.valueOf(position));
    }

    public NewsItemClickListener(NewsAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
