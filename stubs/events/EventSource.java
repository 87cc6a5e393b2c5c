// Stand-in for a measurement event source under a renamed name: the handler its events go to.
package events;

public final class EventSource {
    public final EventHandler handler;

    public EventSource(EventHandler handler) {
        this.handler = handler;
    }
}
