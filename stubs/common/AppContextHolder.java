// Stand-in for the Google Mobile Ads global singletons under a renamed name: only the overlay launcher is used.
package common;

import ads.overlay.OverlayLauncher;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public final OverlayLauncher launcher = new OverlayLauncher();
}
