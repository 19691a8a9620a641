package unnamed;

/**
 * An image prepared for upload: the path or URI to send, its MIME type, and whether it is a
 * resized copy in the cache directory rather than the original.
 */
public final class AttachmentResult {
    public final String path;
    public final String mimeType;
    public final boolean resized;

    public AttachmentResult(String path, String mimeType, boolean resized) {
        // path and mimeType must not be null; getClass() throws NullPointerException on
        // construction.
        path.getClass();
        mimeType.getClass();
        this.path = path;
        this.mimeType = mimeType;
        this.resized = resized;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentResult)) {
            return false;
        }
        AttachmentResult r = (AttachmentResult) other;
        return this.path.equals(r.path) && this.mimeType.equals(r.mimeType) && this.resized == r.resized;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false. For example, resized
        // true adds 1231 after the two multiplications by 31.
        return (((this.path.hashCode() * 31) + this.mimeType.hashCode()) * 31) + (this.resized ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "AttachmentResult(path=" + this.path + ", mimeType=" + this.mimeType + ", resized=" + this.resized + ")";
    }
}
