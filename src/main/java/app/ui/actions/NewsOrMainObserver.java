package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

import com.obbenex.weather.precise.ui.NewsActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

public final class NewsOrMainObserver implements Observer {

    public final int kind;

    public final AppController source;

    @Override
    public final void onChanged(Object value) {
        AppController handler;
        switch (this.kind) {
            case 0:
                handler = this.source;
                int pageIndex = NewsActivity.DEFAULT_PAGE_INDEX;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, handler, value);
                return;
            default:
                handler = this.source;
                int initialPage = MainActivity.INITIAL_PAGE;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, handler, value);
                return;
        }
    }

    public NewsOrMainObserver(AppController source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
