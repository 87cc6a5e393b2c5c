/*
 * The role of each instance depends only on what target holds. then() reads the token delivered by
 * the preceding task, writes it into a request header and returns a task that has already
 * completed. onRefresh() reloads the fragment and then logs an event. Calling the method that does
 * not match the target's type fails with a ClassCastException.
 */
package app.weather.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.net.HttpURLConnection;

import app.analytics.AnalyticsLogger;
import app.checks.NullChecks;
import app.installations.InstallationToken;
import strings.StringDecoder;

// Used both as a swipe-to-refresh listener (target is a WeatherFragment) and as a
// continuation that adds the installation token header (target is an HttpURLConnection).
public final class RefreshAuthHandler implements SwipeRefreshLayout.OnRefreshListener, SuccessContinuation {
    public final Object target;

    @Override
    public final Task then(Object obj) {
        InstallationToken installationToken = (InstallationToken) obj;
        HttpURLConnection connection = (HttpURLConnection) this.target;
        // HttpURLConnection rejects request properties once it is connected, so this continuation
        // must finish before the connection is opened.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken.getToken());
        // A completed task with a null result lets any chained step run at once.
        return Tasks.forResult(null);
    }

    @Override
    public final void onRefresh() {
        WeatherFragment weatherFragment = (WeatherFragment) this.target;
        NullChecks.checkNotNull(weatherFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        weatherFragment.refresh();
        // The event is logged only after refresh() returns without throwing.
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RefreshAuthHandler(Object target) {
        this.target = target;
    }
}
