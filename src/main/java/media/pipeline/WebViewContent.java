package media.pipeline;

import android.webkit.WebView;

import androidx.annotation.Nullable;

/** The content of an ad's web player: its WebView once created. */
public interface WebViewContent {
    @Nullable
    WebView getWebView();
}
