package util

import com.blankj.utilcode.util.ProcessUtils

/** The name of this process (below API 28, where Application.getProcessName() is missing). */
object ProcessHelper {
    fun currentProcessName(): String = ProcessUtils.getCurrentProcessName()
}
