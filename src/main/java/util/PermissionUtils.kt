package util

/** Location permission check for the home page (app.nav.hasLocationPermission). */
object PermissionUtils {
    fun hasLocationPermission(): Boolean = app.nav.hasLocationPermission()
}
