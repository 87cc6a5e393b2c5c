/*
 * Wraps an Activity as an ActivityBase, adding nothing beyond the superclass constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ActivityTargetAlt extends ActivityBase {

    public ActivityTargetAlt(Activity activity) {
        super(activity);
    }
}
