package unnamed;

import android.util.LruCache;

/**
 * CachedFetcher's drawn formulas by StringResources.serializeKey, bounded in kilobytes of bitmap memory.
 */
public final class BitmapCache extends LruCache<String, BitmapResult> {
    public BitmapCache(int maxKilobytes) {
        super(maxKilobytes);
    }

    @Override
    protected int sizeOf(String key, BitmapResult value) {
        // The minimum of 1 makes null or sub-kilobyte bitmaps still count. For example, 40000
        // bytes counts as 39.
        return value.bitmap == null ? 1 : Math.max(1, value.bitmap.getByteCount() / 1024);
    }
}
