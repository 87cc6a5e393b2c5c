// Stand-in for an image/dialog library's global holder under a renamed name: its bitmap memory cache.
package imaging;

import cache.MemoryCache;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public final MemoryCache memoryCache = new MemoryCache();
}
