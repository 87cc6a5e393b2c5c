package refresh

/** A screen part that can load its data again (the default branch of D0OOQo9O_2). */
interface DataRefresher {
    fun refreshData()
}
