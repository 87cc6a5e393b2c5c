package app.checks

/** Null checks of parameters and values: a null throws NullPointerException naming what was null. */
object NullChecks {
    @JvmStatic
    fun checkParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = checkParameter(value, name)

    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic
    fun checkValue(value: Any?, name: String) = checkNotNull(value, name)
}
