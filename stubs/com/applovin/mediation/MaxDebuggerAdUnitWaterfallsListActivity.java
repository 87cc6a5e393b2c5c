// Stand-in for AppLovin MAX's mediation-debugger screen (used only as a type).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
