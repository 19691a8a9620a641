package unnamed;

import android.os.Build;

/** Whether text fields offer stylus handwriting to the input method (Android 14, API 34, and later). */
public final class HandwritingFlags {
    /**
     * This is read once at class load; the SDK level does not change while the app runs.
     */
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= 34;

    private HandwritingFlags() {
    }
}
