package app.util

import DoO.o0oQ

/** A lazily computed value (the same as Kotlin's Lazy, under the names the Java callers use). */
interface LazyValue<T> : o0oQ<T>
