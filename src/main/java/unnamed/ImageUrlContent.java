package unnamed;

/**
 * An image part of an OpenAI-style chat message, {"type":"image_url","image_url":{"url":...}};
 * the url is an http(s) address or a data: URL holding the base64 image.
 */
public final class ImageUrlContent extends OpenAIMessageContent {
    public static final ImageUrlContentCompanion Companion = new ImageUrlContentCompanion();
    public final ImageUrl imageUrl;

    public ImageUrlContent(ImageUrl imageUrl) {
        // Null check: a null imageUrl throws NullPointerException at construction.
        imageUrl.getClass();
        this.imageUrl = imageUrl;
    }

    /** Deserialization constructor: bit 0 of seen marks that image_url was present. */
    public ImageUrlContent(int seen, ImageUrl imageUrl) {
        // Bit 0 unset means image_url was absent; the object is never built without it.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFieldException(seen, 1, ImageUrlContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageUrlContent)) {
            return false;
        }
        // Equality rests on the image url alone, matching hashCode.
        return Objects2.areEqual(this.imageUrl, ((ImageUrlContent) other).imageUrl);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null imageUrl, which both constructors require.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageUrlContent(imageUrl=" + this.imageUrl + ")";
    }
}
