/*
 * Abstract holder for a native ad's assets, which an adapter fills through public mutable fields,
 * plus two view-tracking hooks that do nothing unless a subclass overrides them.
 */
package app.ads.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the asset values of a native ad.
 */
public abstract class NativeAdMapper {

    public String headline;
    public List images;
    public String body;
    public NativeAd.Image icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public VideoController videoController;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    /**
     * extras is the only field given an initial value, so it is non-null on a new mapper while the
     * other objects start null and the flags false.
     */
    public Bundle extras = new Bundle();
    public boolean hasVideo;
    public View mediaView;
    public View adChoicesView;
    public Object customData;

    public void trackView(@NonNull View view) {
        // no default behavior.
    }

    public void trackViewWithClickables(
            @NonNull View view,
            @NonNull Map clickables) {
        // no default behavior.
    }
}
