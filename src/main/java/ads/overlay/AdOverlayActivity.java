/*
 * Drives an ad overlay from the hosting Activity's lifecycle, forwarding callbacks to the
 * listeners held in the AdOverlayInfoParcel. onCreate sends the click, created and opened
 * callbacks only on a fresh start, then hands serviceParams to OverlayLauncher and finishes the
 * activity if the launch fails or no info was supplied. hasResumed is written to the saved-state
 * bundle, so a recreated activity that had already resumed finishes at once. finishOverlay uses
 * the destroyed flag so that the closed callback is sent at most once.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import common.AppContextHolder;
import media.pipeline.ConfigFlags;
import media.pipeline.OverlayDelegateBase;

public final class AdOverlayActivity extends OverlayDelegateBase {
    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;
    /**
     * Set on the first onResume; any later resume of this instance finishes the activity.
     */
    public boolean hasResumed = false;
    /**
     * Read and written only inside synchronized finishOverlay; once true, onOverlayClosed is not
     * sent again.
     */
    public boolean destroyed = false;
    /**
     * When true, onCreate skips its window feature request.
     */
    public boolean featureRequested = false;

    public AdOverlayActivity(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public final void onStop() throws RemoteException {
        // Only a finishing activity closes the overlay; a stop while it stays alive leaves the
        // overlay open.
        if (this.activity.isFinishing()) {
            finishOverlay();
        }
    }

    /**
     * Called from onPause, onStop and onDestroy when finishing; synchronized with the destroyed
     * flag, so onOverlayClosed(4) fires at most once.
     */
    public final synchronized void finishOverlay() {
        if (!this.destroyed) {
            if (overlayInfo.lifecycleListener != null) {
                overlayInfo.lifecycleListener.onOverlayClosed(4);
            }
            this.destroyed = true;
        }
    }

    @Override
    public final void onDestroy() throws RemoteException {
        if (this.activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void onPause() throws RemoteException {
        // Paused is sent on every pause, before the finishing check, so a finishing pause delivers
        // paused and then closed.
        if (overlayInfo.lifecycleListener != null) {
            overlayInfo.lifecycleListener.onOverlayPaused();
        }
        if (this.activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void onResume() throws RemoteException {
        // A repeated resume finishes the activity instead of notifying again, so onOverlayResumed
        // fires at most once per instance.
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        if (overlayInfo.lifecycleListener != null) {
            overlayInfo.lifecycleListener.onOverlayResumed();
        }
    }

    @Override
    public final void markFeatureRequested() throws RemoteException {
        this.featureRequested = true;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // The window feature is requested first in onCreate, because the platform only accepts
        // feature requests before content is set.
        if (((Boolean) client.ClientSettings.instance.flags.getValue(ConfigFlags.noTitleWindow)).booleanValue() && !this.featureRequested) {
            this.activity.requestWindowFeature(1);
        }
        boolean alreadyResumed = false;
        // If the saved state says the overlay already resumed, the activity is being recreated
        // after being shown, and it finishes instead of opening again.
        if (bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            alreadyResumed = true;
        }
        if (this.overlayInfo == null) {
            this.activity.finish();
        } else if (alreadyResumed) {
            this.activity.finish();
        } else {
            // The listener callbacks run only when there is no saved bundle, so a recreation does
            // not repeat the click, created or opened events.
            if (bundle == null) {
                if (this.overlayInfo.clickListener != null) {
                    this.overlayInfo.clickListener.onAdClicked();
                }
                if (this.overlayInfo.creationListener != null) {
                    this.overlayInfo.creationListener.onOverlayCreated();
                }
                // shouldCallOnOverlayOpened defaults to true when the extra is absent; a null
                // intent skips the opened callback.
                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && this.overlayInfo.lifecycleListener != null) {
                    this.overlayInfo.lifecycleListener.onOverlayOpened();
                }
            }
            Activity activity = this.activity;
            AdOverlayInfoParcel adOverlayInfoParcel = this.overlayInfo;
            OverlayLauncher launcher = AppContextHolder.instance.launcher;
            ServiceParams serviceParams = adOverlayInfoParcel.serviceParams;
            // A false result from the launcher finishes the activity, so a failed launch leaves no
            // empty overlay on screen.
            if (!OverlayLauncher.launch(activity, serviceParams, adOverlayInfoParcel.embedder, serviceParams.callback)) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final boolean handleBackPressed() throws RemoteException {
        return false;
    }

    @Override
    public final void onStart() throws RemoteException {
    }

    @Override
    public final void onRestart() throws RemoteException {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) throws RemoteException {
    }

    @Override
    public final void onContentChanged() throws RemoteException {
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        // Paired with the check in onCreate: saving hasResumed lets a recreated activity tell that
        // it was already shown.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void onConfigurationChanged(com.google.android.gms.dynamic.IObjectWrapper binderHelper) throws RemoteException {
    }

    @Override
    public final void onUserLeaveHint() throws RemoteException {
        if (this.overlayInfo.lifecycleListener != null) {
            this.overlayInfo.lifecycleListener.onUserLeaveHint();
        }
    }
}
