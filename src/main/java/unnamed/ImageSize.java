/*
 * Holds an SVG source with its width and height as an immutable value, and its equality and hash
 * cover all three fields.
 */
package unnamed;

/** A rendered math formula: its SVG source and its size in CSS pixels. */
public final class ImageSize {
    public final String source;
    public final int width;
    public final int height;

    /**
     * source.getClass() throws a NullPointerException for a null source before any field is set.
     * width and height are not checked.
     */
    public ImageSize(String source, int width, int height) {
        source.getClass();
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize other = (ImageSize) obj;
        return this.source.equals(other.source) && this.width == other.width && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // With a source hash of h, width 2 and height 3, the hash is (h*31 + 2)*31 + 3.
        return (this.source.hashCode() * 31 + this.width) * 31 + this.height;
    }

    @Override
    public final String toString() {
        return "ImageSize(source=" + this.source + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
