package app.network

/** The body of NetworkHelper.launchFetch: today's trending news, or the page before [date], handed to [callback] as one list. */
@Suppress("FunctionName")
internal fun NewsFetchCoroutine(date: String?, callback: (ArrayList<Any>) -> Unit) {
    if (date == null) {
        newsRefreshCoroutine({ callback(ArrayList(it)) }, {})
    } else {
        NetworkHelper.endDateForNextRequest = date
        LoadMoreNewsContinuation({ callback(ArrayList(it)) }, {}).load()
    }
}
