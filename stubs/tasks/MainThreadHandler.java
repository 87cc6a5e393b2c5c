// Stand-in for an image library's main-thread handler under a renamed name.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
