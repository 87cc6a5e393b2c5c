// Stand-in for Firebase's app instance under a renamed name: its context (the stand-in app is never deleted).
package appcore;

import android.content.Context;

public final class AppInstance {
    public final Context context;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
    }
}
