// Stand-in for an image library's bitmap memory cache under a renamed name: bitmaps by resource id.
package cache;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoryCache {
    public final Map<Integer, Bitmap> entries = new ConcurrentHashMap<>();
}
