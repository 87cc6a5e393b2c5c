package reflect

/** A stored value's key: the name of the property it backs. */
interface CacheKey {
    val name: String
}
