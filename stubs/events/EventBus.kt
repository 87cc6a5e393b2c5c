// Stand-in for renamed Facebook SDK request internals: a server answer, the callback that gets it, the logging behaviours.
package events

class AppEvent

interface EventBus {
    fun interface Callback {
        fun onCompleted(event: AppEvent?)
    }
}

enum class EventType { APP_EVENTS }
