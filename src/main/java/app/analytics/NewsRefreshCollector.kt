/*
 * Refreshes news through NetworkHelper on each emission it collects. The Unit value carries
 * nothing.
 */
package app.analytics

import app.network.NetworkHelper
import kotlinx.coroutines.flow.FlowCollector

object NewsRefreshCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        NetworkHelper.Instance.refreshNews()
    }
}
