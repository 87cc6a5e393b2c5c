/*
 * Runs tickerFlow upstream on the IO dispatcher and hands each emitted tick to a NewsCollector
 * bound to the given scope.
 */
package app.analytics

import app.nav.tickerFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun fetchNews(scope: CoroutineScope) {
    tickerFlow(20000L, 3000L)
        .flowOn(Dispatchers.IO)
        .collect(NewsCollector(scope))
}
