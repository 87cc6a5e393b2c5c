package media.pipeline;

/**
 * Owner of an {@link AudioPositionTracker}, told about position events.
 */
public interface PositionListener {
}
