// Stand-in for a MAX revenue listener (native ads) filed under its own package; the stand-in SDK never pays, so it is never called.
package adrevenue

import com.applovin.mediation.MaxAdRevenueListener

object Tracker {
    val revenueListener = MaxAdRevenueListener { }
}
