/*
 * Refreshes news on each tick of tickerFlow, with a period of 6 × 60 × 60 × 1000 = 21,600,000 ms,
 * which is six hours. It suspends for as long as the ticker keeps emitting.
 */
package app.analytics

import app.nav.tickerFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun startNewsRefreshFlow() {
    // flowOn moves only the ticker onto Dispatchers.Default. The collector's refresh runs in the
    // caller's context.
    tickerFlow(6 * 60 * 60 * 1000L, 2000).flowOn(Dispatchers.Default).collect(
        NewsRefreshCollector
    )
}
