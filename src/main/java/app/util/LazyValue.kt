package app.util

/** A lazily computed value (the same as Kotlin's Lazy, under the names the Java callers use). */
interface LazyValue<T> : Lazy<T>
