/*
 * Serializable pair of an image URL and an optional detail string, with value equality over both
 * fields. The mask constructor is the deserialization path. The single-argument constructor builds
 * a value with no detail.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ImageUrl {
    public static final ImageUrlCompanion Companion = new ImageUrlCompanion();
    public final String detail;
    public final String url;

    /**
     * Bit 1 of seenMask means url was present and is required, otherwise a missing-field error is
     * raised; bit 2 means detail was present, and without it detail falls back to null.
     */
    public ImageUrl(String url, int seenMask, String detail) {
        if (1 != (seenMask & 1)) {
            CoroutineUtils.throwMissingFieldException(seenMask, 1, ImageUrlSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((seenMask & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    public ImageUrl(String url) {
        this.url = url;
        this.detail = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUrl)) {
            return false;
        }
        ImageUrl imageUrl = (ImageUrl) obj;
        return Objects2.areEqual(this.url, imageUrl.url) && Objects2.areEqual(this.detail, imageUrl.detail);
    }

    public final int hashCode() {
        // Detail may be null and then contributes 0, so ImageUrl("a") hashes to "a".hashCode() *
        // 31.
        int hashCode = this.url.hashCode() * 31;
        String str = this.detail;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return HashRotate.concat("ImageUrl(url=", this.url, ", detail=", this.detail, ")");
    }
}
