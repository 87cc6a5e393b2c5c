/*
 * Wraps one object whose type depends on the constructor used: an analytics logger, an AppLovin
 * banner view built from an SDK, size and context, or an OkHttp connection pool. reportError casts
 * the target to AnalyticsLogger, so it works only on an instance made with the logger constructor;
 * with the other two it throws ClassCastException.
 */
package app.ads.bridge;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;
import analytics.AnalyticsSupport;
import analytics.ErrorReporter;

import okhttp3.ConnectionPool;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AppLovinAdBridge implements ErrorReporter {

    /**
     * Holds an AnalyticsLogger, AppLovinAdView or ConnectionPool depending on the constructor.
     * reportError casts it to AnalyticsLogger.
     */
    public Object target;

    public AppLovinAdBridge(final AnalyticsLogger delegate) {
        this.target = delegate;
    }

    @Override
    public final void reportError(final String s, final Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so only such messages reach logEvent,
        // which gets the strings "auto" and "_err" with the caller's bundle.
        if (!TextUtils.isEmpty(s)) {
            Objects.requireNonNull((AnalyticsLogger) this.target);
            AnalyticsSupport.ensureAvailable();
            throw null;
        }
        ((AnalyticsLogger) this.target).logEvent("auto", "_err", bundle);
    }

    public AppLovinAdBridge(final AppLovinSdk sdk, final AppLovinAdSize adSize, final Context context) {
        this.target = new AppLovinAdView(sdk, adSize, context);
    }

    /**
     * The no-argument ConnectionPool uses OkHttp's default idle and keep-alive settings.
     */
    public AppLovinAdBridge() {
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        this.target = new ConnectionPool();
    }
}
