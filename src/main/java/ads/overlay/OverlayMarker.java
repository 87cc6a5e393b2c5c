/*
 * Empty marker interface that declares nothing for implementers.
 */
package ads.overlay;

public interface OverlayMarker { }
