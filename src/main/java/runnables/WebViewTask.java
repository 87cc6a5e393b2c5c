/*
 * Runnable that, when run, passes target and webView to a static DQ0D method: on b when kind is 0,
 * on ae for any other kind, with target cast to that class.
 */
package runnables;

import android.webkit.WebView;

import com.applovin.impl.sdk.a.b;
import com.applovin.impl.sdk.ae;

public final class WebViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final WebView webView;

    public WebViewTask(Object target, WebView webView, int kind) {
        this.kind = kind;
        this.target = target;
        this.webView = webView;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                b.DQ0D((b) target, webView);
                break;
            default:
                ae.DQ0D((ae) target, webView);
                break;
        }
    }
}
