package app.nav;

import android.view.View;

import com.obbenex.weather.precise.ui.WebViewActivity;

/** The close icon of WebViewActivity (an (owner, kind) click listener; WebViewActivity's is the only branch its callers take): leaves the page as back does. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((WebViewActivity) this.owner).onBackPressed();
    }
}
