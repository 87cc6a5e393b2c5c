// Stand-in for the Google Mobile Ads ad web view under a renamed name: the view, its place in the layout and its web client.
package media.pipeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public interface WebClientHolder {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context getOverlayContext();

    View asView();

    void setDetached(boolean detached);

    Client getClient();

    interface Client {
        void attach(WebView webView);
    }
}
