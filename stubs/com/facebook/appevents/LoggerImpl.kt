// Stand-in for the Facebook SDK's internal app-events logger: implicit events go to the Android log only (nothing is sent).
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

class LoggerImpl(context: Context?, applicationId: String?) {
    fun logEventImplicitly(eventName: String?, parameters: Bundle?) {
        Log.d("AppEvents", "implicit event $eventName $parameters")
    }
}
