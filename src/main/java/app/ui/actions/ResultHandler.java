/*
 * Serves two callback roles: onActivityResult always treats target as StartActivity and posts the
 * Boolean result into its view model's LiveData, while then, as a Task continuation, uses kind to
 * choose between handling a crash-report enqueue result and parsing an instance-id service bundle.
 * Target must have the type the chosen path casts to.
 */
package app.ui.actions;

import androidx.activity.result.ActivityResultCallback;

import com.obbenex.weather.precise.ui.StartActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import logging.AdLimiter;
import reports.CrashReport;
import reports.CrashReportSink;
import logs.LogMessageBuilder;
import instanceid.InstanceIdClient;
import strings.StringDecoder;
import app.checks.NullChecks;

public final class ResultHandler implements ActivityResultCallback, Continuation {
    public final int kind;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        StartActivity activity = (StartActivity) this.target;
        Boolean flag = (Boolean) obj;
        NullChecks.checkParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // postValue hands the value to the main thread, so this can run on any thread; two posts
        // before dispatch may deliver only the last.
        activity.getViewModel().resultLiveData.postValue(flag);
    }

    @Override
    public final Object then(Task task) throws IOException {
        boolean z;
        // Only kind 1 handles crash reports; every other kind, including 0, goes to the bundle
        // parsing.
        switch (this.kind) {
            case 1:
                // Result of enqueuing a crash report; the report file is removed once sent.
                Objects.requireNonNull((CrashReportSink) this.target);
                if (task.isSuccessful()) {
                    CrashReport crashReport = (CrashReport) task.getResult();
                    AdLimiter logger = AdLimiter.logger;
                    logger.log(LogMessageBuilder.begin("Crashlytics report successfully enqueued to DataTransport: ").append(crashReport.getReportId()).toString());
                    File reportFile = crashReport.getReportFile();
                    if (reportFile.delete()) {
                        logger.log(LogMessageBuilder.begin("Deleted report file: ").append(reportFile.getPath()).toString());
                    } else {
                        logger.logError(LogMessageBuilder.begin("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
                    }
                    // True is returned once enqueuing succeeds, even when the report file could
                    // not be deleted; a failed delete is only logged.
                    z = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    // A failed task yields false instead of throwing, so callers see the failure
                    // only through the Boolean.
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // Extracts the registration token from the service response bundle.
                Objects.requireNonNull((InstanceIdClient) this.target);
                // getResult with IOException.class rethrows an IOException from the task as itself
                // instead of wrapping it.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        // When no token is present, the unregistered value is returned in its
                        // place as the result.
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            // An error entry holding an empty string becomes INSTANCE_ID_RESET,
                            // while any other error text becomes the exception message unchanged.
                            if ("".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (string2 != null) {
                                throw new IOException(string2);
                            }
                            // A bundle with none of the three keys is logged with a stack trace
                            // and reported as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }
}
