package ads.overlay;

import media.pipeline.EventListener;

/**
 * Holds the listener that EventDispatchTask passes named events to; null means events are dropped.
 */
public final class EventContext {
    public EventListener listener;
}
