package app.shadow;

/**
 * Marker interface.
 */
public interface ShadowMarker {
}
