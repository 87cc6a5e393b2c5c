/*
 * Deprecated AdSize subclass that hands width, height and a flag value straight to AdSize.
 */
package app.ads.mediation;

import ads.AdSize;

/**
 * This class is deprecated.
 *
 **/

@Deprecated
public final class FixedAdSize extends AdSize {
    public FixedAdSize(int width, int height, int flagValue) {
        super(width, height, flagValue);
    }
}
