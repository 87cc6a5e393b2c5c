package util

/** Whether the device has a connected network (AndroidUtilCode's check). */
object NetworkUtils {
    fun isNetworkAvailable(): Boolean = com.blankj.utilcode.util.NetworkUtils.isConnected()
}
