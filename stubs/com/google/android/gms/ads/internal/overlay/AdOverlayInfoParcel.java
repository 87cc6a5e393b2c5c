// Stand-in for Google Mobile Ads' overlay description: what an ad overlay launches and the listeners (passed as binders) it tells.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import ads.overlay.OverlayListener;
import ads.overlay.ServiceParams;
import ads.overlay.OverlayLifecycleListener;
import common.RequestOptions;
import media.pipeline.OverlayDetails;

public final class AdOverlayInfoParcel {
    public final ServiceParams serviceParams;
    public final ClickListener clickListener;
    public final OverlayLifecycleListener lifecycleListener;
    public final OverlayListener embedder;
    public final CreationListener creationListener;

    public interface ClickListener {
        void onAdClicked();
    }

    public interface CreationListener {
        void onOverlayCreated();
    }

    // Arguments follow the parcel's field ids 2 to 29 (see ads.overlay.AdOverlayInfoCreator); only the ones read here are kept.
    public AdOverlayInfoParcel(ServiceParams serviceParams, IBinder clickListener, IBinder lifecycleListener, IBinder webView,
                               IBinder eventListener, String str, boolean z, String str2, IBinder embedder, int orientation,
                               int type, String url, OverlayDetails details, String str4, RequestOptions options,
                               IBinder binder18, String str5, String str6, String str7, IBinder creationListener,
                               IBinder binder27, IBinder binder28, boolean z2) {
        this.serviceParams = serviceParams;
        this.clickListener = (ClickListener) unwrap(clickListener);
        this.lifecycleListener = (OverlayLifecycleListener) unwrap(lifecycleListener);
        this.embedder = (OverlayListener) unwrap(embedder);
        this.creationListener = (CreationListener) unwrap(creationListener);
    }

    private static Object unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }
}
