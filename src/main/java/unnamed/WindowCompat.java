package unnamed;

/**
 * Window helpers in the forms the Java calls: the real androidx.core WindowCompat call, and
 * TransformOrigin(pivotFractionX, pivotFractionY), boxed for the Java callers (TransformOrigins packs x high, y low).
 */
public final class WindowCompat {
    private WindowCompat() {
    }

    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        // false lets the content draw behind the system bars, so the content must apply the insets
        // itself.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static Object transformOrigin(float pivotFractionX, float pivotFractionY) {
        // x fills the high 32 bits and y the low. The mask keeps y's sign from spreading into the
        // high half: (0.5f, 1f) packs to 0x3F0000003F800000.
        long packed = ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
        return TransformOrigins.of(packed);
    }
}
