// Stand-in for the Google Mobile Ads overlay delegate base (the AdOverlay binder stub) under its renamed name: every callback does nothing unless overridden.
package media.pipeline;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Unlike the SDK's binder stub, this class extends no Binder, so no transaction reaches these
 * callbacks; they run only when called directly.
 */
public abstract class OverlayDelegateBase {
    public void onCreate(Bundle savedInstanceState) throws RemoteException {
    }

    public void onStart() throws RemoteException {
    }

    public void onRestart() throws RemoteException {
    }

    public void onResume() throws RemoteException {
    }

    public void onPause() throws RemoteException {
    }

    public void onStop() throws RemoteException {
    }

    public void onDestroy() throws RemoteException {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException {
    }

    public void onContentChanged() throws RemoteException {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
    }

    public void onSaveInstanceState(Bundle outState) throws RemoteException {
    }

    public void onConfigurationChanged(IObjectWrapper configuration) throws RemoteException {
    }

    public void onUserLeaveHint() throws RemoteException {
    }

    public void markFeatureRequested() throws RemoteException {
    }

    public boolean handleBackPressed() throws RemoteException {
        return false;
    }
}
