package app.ads.mediation;

/**
 * This interface is deprecated.
 */
@Deprecated
public interface LegacyAdFlag {}
