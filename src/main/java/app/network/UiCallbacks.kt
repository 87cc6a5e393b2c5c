package app.network

/** The handlers ResponseCollector routes one response to: the result, an error text, an empty answer, and always the end. */
class UiCallbacks<T> {
    var onNext: (T?) -> Any? = {}
    var onText: (String?) -> Any? = {}
    var onComplete: () -> Any? = {}
    var onDismiss: () -> Any? = {}
}
