package app.service;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeTaskRunnable implements Runnable{
    public final @Nullable TaskCompletionSource taskSource;

    public SafeTaskRunnable() {
        this.taskSource = null;
    }

    public SafeTaskRunnable(@Nullable TaskCompletionSource source) {
        this.taskSource = source;
    }

    /**
     * Performs the task. Any exception it throws is caught and reported to the task source,
     *     if there is one.
     */
    public abstract void doWork();

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            reportFailure(e);
        }
    }

    public final void reportFailure(Exception e) {
        if (taskSource != null) {
            taskSource.trySetException(e);
        }
    }
}
