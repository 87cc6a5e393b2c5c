package media.pipeline;

import android.webkit.WebView;

/** The client that drives an ad's web player. */
public interface WebClient {
    void attach(WebView webView);
}
