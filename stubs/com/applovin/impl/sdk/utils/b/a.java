// Stand-in for AppLovin SDK's obfuscated activity-created callback.
package com.applovin.impl.sdk.utils.b;

import android.app.Activity;

public interface a {
    void onActivityCreated(Activity activity);
}
