/*
 * Immutable triple of width, height and factor with three shared presets.
 */
package unnamed;

public final class AspectRatio {
    public static final AspectRatio DEFAULT = new AspectRatio(4, 4, 1);
    public static final AspectRatio ALTERNATE = new AspectRatio(4, 4, 2);
    public static final AspectRatio WIDE = new AspectRatio(3, 1, 1);
    public final int w;
    public final int h;
    public final int factor;

    public AspectRatio(int w, int h, int factor) {
        // All three values must be nonzero; a zero in any position reaches throw null and fails
        // with a NullPointerException.
        if (w == 0) {
            throw null;
        }
        if (h == 0) {
            throw null;
        }
        if (factor == 0) {
            throw null;
        }
        this.w = w;
        this.h = h;
        this.factor = factor;
    }
}
