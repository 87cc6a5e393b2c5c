// Stand-in for the Facebook SDK's app-events logger: purchases go to the Android log only (nothing is sent).
package com.facebook.appevents

import android.content.Context
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency) {
        Log.d("AppEventsLogger", "purchase $purchaseAmount ${currency.currencyCode}")
    }

    companion object {
        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
