/*
 * Holds shared layout constants: defaultSpacing, copied from Objects2.DEFAULT_SPACING, and
 * zeroPadding, built from 12, 0, 12, 0.
 */
package unnamed;

public abstract class Dimens {
    public static final float defaultSpacing;
    public static final DpValue2 zeroPadding;

    static {
        defaultSpacing = Objects2.DEFAULT_SPACING;
        zeroPadding = new DpValue2(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
