/*
 * Wraps an Activity by passing it unchanged to ActivityBase's constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ActivityOverlay extends ActivityBase {
    public ActivityOverlay(Activity activity) {
        super(activity);
    }
}
