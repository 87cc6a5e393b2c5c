package ads.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that hosts an overlay's child view; HostEnableListener disables both while an animation runs.
 */
public class OverlayHost extends FrameLayout {
    public View childView;

    public OverlayHost(Context context) {
        super(context);
    }
}
