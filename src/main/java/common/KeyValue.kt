package common

/** A key and a value handed together to a store. */
data class KeyValue<A, B>(val first: A, val second: B)
