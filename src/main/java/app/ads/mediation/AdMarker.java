package app.ads.mediation;

/**
 * Marker interface.
 */

public interface AdMarker {}
