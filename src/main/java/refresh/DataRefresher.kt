package refresh

/** A screen part that can load its data again (the default branch of HostActionClickListener). */
interface DataRefresher {
    fun refreshData()
}
