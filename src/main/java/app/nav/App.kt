package app.nav

/** The app's singletons as the callers that write `App.X` reach them (the same objects, not copies). */
internal object App {
    val WeatherSettings get() = app.nav.WeatherSettings
    val CoroutineScopes get() = app.nav.CoroutineScopes
    val Navigator get() = ActivityNavigator
}
