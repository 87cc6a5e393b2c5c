package ads.overlay;

import android.app.Activity;
import android.content.Context;

import imaging.RequestOptions;

/**
 * Base of the activity-bound overlay targets: the activity, its context and the image request whose
 * options BlurTask reads.
 */
public abstract class ActivityBase {
    public final Activity activity;
    public final Context context;
    public final Request request = new Request();

    public ActivityBase(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public static final class Request {
        public final RequestOptions options = new RequestOptions();
    }
}
