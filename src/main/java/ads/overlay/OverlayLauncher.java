package ads.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Starts what an overlay's ServiceParams describe: its launch intent, or else an intent built from its
 * url (stringOne), mime type (stringTwo), package (stringThree) and class (stringFour).
 */
public final class OverlayLauncher {

    /**
     * Returns false when there is nothing to start or no activity handles the intent.
     */
    public static boolean launch(Context context, ServiceParams params, OverlayListener embedder, OverlayListener listener) {
        if (params == null) {
            return false;
        }
        Intent intent = params.launchIntent;
        if (intent == null) {
            if (TextUtils.isEmpty(params.stringOne)) {
                return false;
            }
            intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(params.stringOne);
            if (TextUtils.isEmpty(params.stringTwo)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, params.stringTwo);
            }
            if (!TextUtils.isEmpty(params.stringThree)) {
                if (TextUtils.isEmpty(params.stringFour)) {
                    intent.setPackage(params.stringThree);
                } else {
                    intent.setClassName(params.stringThree, params.stringFour);
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
