/*
 * Wraps an Activity as an ActivityBase, adding nothing beyond the superclass constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ActivityTarget extends ActivityBase {
    public ActivityTarget(Activity activity) {
        super(activity);
    }
}
