// Stand-in for Firebase's UI executor (com.google.firebase.concurrent.UiExecutor) under its renamed name: runs tasks on the main looper.
package shared;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum DefaultComponent implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
