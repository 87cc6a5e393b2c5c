/*
 * Makes the clicked language the only checked item in the adapter's list, reports it through
 * onItemClick, then redraws the list.
 */
package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.LangItem;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class LangClickListener implements View.OnClickListener {
    public final LangAdapter presenter;
    public final LangItem item;

    @Override
    public final void onClick(View it) {
        LangAdapter adapter = this.presenter;
        LangItem data = this.item;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkParameter(data, StringDecoder.decode(new byte[0], new byte[0]));
        // Unchecking every item first keeps at most one language checked, provided the clicked
        // item is one of items.
        for (LangItem lang : adapter.items) {
            lang.setChecked(false);
        }
        data.setChecked(true);
        adapter.onItemClick.invoke(data);
        // Redraws all rows, so the previous check mark disappears along with the new one
        // appearing.
        adapter.notifyDataSetChanged();
    }

    public LangClickListener(LangAdapter presenter, LangItem item) {
        this.presenter = presenter;
        this.item = item;
    }
}
