/*
 * Suspends rather than blocks; if the activity never resumes, polling continues until the
 * coroutine is cancelled.
 */
package app.ads

import app.base.BaseBindingActivity
import kotlinx.coroutines.delay

/**
 * 每 300 毫秒检查一次，等 Activity 处于活跃且已恢复状态后再执行回调
 */
suspend fun BaseBindingActivity<*>.dismissWait(onDismissed: () -> Unit) {
    while (!isActiveAndResumed) {
        delay(300)
    }
    onDismissed()
}
