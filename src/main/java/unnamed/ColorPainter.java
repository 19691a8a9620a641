package unnamed;

/**
 * A solid-color brush holding a packed color (the Color value long).
 */
public final class ColorPainter {
    public final long value;

    public ColorPainter(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on the packed value.
        return other instanceof ColorPainter && ((ColorPainter) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Prints the raw packed bits in hex. Example: value 255 prints as ff.
        return "SolidColor(value=" + Long.toHexString(this.value) + ")";
    }
}
