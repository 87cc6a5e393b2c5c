/*
 * Runs a SafeTask inside two guards, keyed first on this runnable and then on the SafeTask class.
 * Each guard skips its work when CrashReporter.isTracked holds for its key and reports any
 * throwable against that same key.
 */
package app.tracking

import app.crash.CrashReporter

class SafeRunnable(val task: SafeTask) : Runnable {

    override fun run() {
        if (CrashReporter.isTracked(this)) {
            return
        }

        try {
            safeRun(task)
        } catch (throwable: Throwable) {
            CrashReporter.report(throwable, this)
        }
    }

    private fun safeRun(safeTask: SafeTask) {
        if (CrashReporter.isTracked(SafeTask::class.java)) {
            return
        }
        try {
            safeTask.execute()
        } catch (throwable: Throwable) {
            CrashReporter.report(throwable, SafeTask::class.java)
        }
    }
}
