package app.network

/**
 * Where the app's servers are. The Java system property `app.server.url` (e.g. "http://127.0.0.1:8765/") points every
 * client at one server on this machine; without it each client keeps its own built-in address.
 */
object ServerSettings {
    const val PROPERTY = "app.server.url"

    private val setting: String? get() = System.getProperty(PROPERTY)

    /** A Retrofit base URL: the setting, else the built-in one. */
    fun baseUrl(builtIn: String): String = setting ?: builtIn

    /** What goes before a URL built from parts (the trending news): the setting, else nothing. */
    fun prefix(): String = setting ?: ""
}
