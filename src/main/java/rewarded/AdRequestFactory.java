/*
 * A lazily created singleton that turns an AdapterConfiguration into a Google Mobile Ads
 * AdRequest. On the first call, getInstance creates the instance while holding LOCK.
 */
package rewarded;

import com.google.android.gms.ads.AdRequest;
import adsdk.AdRequestOptions;

import app.ads.mediation.AdapterConfiguration;

/**
 * A singleton class to create ad request instances.
 */
public final class AdRequestFactory {

    public static AdRequestFactory instance;
    public static final Object LOCK = new Object();

    public static AdRequestFactory getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AdRequestFactory();
            }
        }

        return instance;
    }

    /**
     * Each call builds a fresh AdRequest, and the only configuration value set on the AdRequest
     * builder is networkExtras.
     */
    public final AdRequest buildRequest(AdapterConfiguration configuration) {
        AdRequestOptions.Builder firstPartialRequest = new AdRequestOptions.Builder();
        firstPartialRequest.setAdWidth(configuration.adWidth);
        firstPartialRequest.setAdHeight(configuration.adHeight);
        firstPartialRequest.setSessionId(configuration.sessionId);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setNetworkExtras(configuration.networkExtras);

        return new AdRequest(builder);
    }
}
