/*
 * Ripple settings whose color is always ColorUtils2.DEFAULT_COLOR, since that is the only
 * constructor. Equality goes through ColorUtils2.colorsEqual, the hash is Long.hashCode(color) *
 * 31, and toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = ColorUtils2.DEFAULT_COLOR;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RippleConfiguration) {
            RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
            if (!ColorUtils2.colorsEqual(this.color, rippleConfiguration.color)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashSeed = ColorUtils2.HASH_SEED;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + ColorUtils2.format(this.color) + ", rippleAlpha=null)";
    }
}
