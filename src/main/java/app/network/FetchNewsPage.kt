package app.network

/** The body of NetworkHelper.launchFetch: today's trending news, or the page before [date], handed to [callback] as one list. */
internal fun fetchNewsPage(date: String?, callback: (ArrayList<Any>) -> Unit) {
    if (date == null) {
        fetchTrendingNews({ callback(ArrayList(it)) }, {})
    } else {
        NetworkHelper.endDateForNextRequest = date
        LoadMoreNewsRequest({ callback(ArrayList(it)) }, {}).load()
    }
}
