/*
 * Detaches a WebClientHolder's view from its parent ViewGroup and marks the holder detached. It
 * first records the layout params, context, parent and the view's former child index.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.VisibleForTesting;

import media.pipeline.WebClientHolder;

@VisibleForTesting
public final class WebViewOverlay {
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;
    public final ViewGroup parent;
    public final int index;

    public WebViewOverlay(WebClientHolder webClientHolder) throws OverlayException {
        this.layoutParams = webClientHolder.getLayoutParams();
        ViewParent parent = webClientHolder.getParent();
        this.context = webClientHolder.getOverlayContext();
        // A missing parent, or one that is not a ViewGroup, throws OverlayException before
        // anything is removed.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup)parent;
        // The index is read before removeView, because afterwards indexOfChild would return -1.
        this.index = this.parent.indexOfChild(webClientHolder.asView());
        this.parent.removeView(webClientHolder.asView());
        webClientHolder.setDetached(true);
    }
}
