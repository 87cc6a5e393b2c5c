package app.analytics

import QOoQ9D9D.OOQDD9oQ
import app.nav.tickerFlow
import kotlinx.coroutines.flow.flowOn

suspend fun startNewsRefreshFlow() {
    tickerFlow(6 * 60 * 60 * 1000L, 2000).flowOn(OOQDD9oQ.DO9QoQO).collect(
        NewsRefreshCollector
    )
}
