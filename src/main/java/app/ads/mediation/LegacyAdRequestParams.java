package app.ads.mediation;

/**
 * This interface is deprecated.
 */

@Deprecated
public interface LegacyAdRequestParams extends AdRequestParams {}
