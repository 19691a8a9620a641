package unnamed;

import android.graphics.Bitmap;

/**
 * A formula drawn by CachedFetcher: its bitmap (null when MathJax failed) with the bitmap's pixel size and the size it
 * takes in CSS pixels (dp), which a failed render keeps as the request's minimum height.
 */
public final class BitmapResult {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final int cssWidth;
    public final int cssHeight;

    /**
     * The pixel sizes are stored as passed, not read from the bitmap, so callers must keep them
     * consistent with it.
     */
    public BitmapResult(Bitmap bitmap, int width, int height, int cssWidth, int cssHeight) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.cssWidth = cssWidth;
        this.cssHeight = cssHeight;
    }
}
