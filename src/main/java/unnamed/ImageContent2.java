/*
 * Serializable content wrapper holding one ImageSource; equality, hash code and text form depend
 * on that source alone. The two-argument constructor is the deserialization path and checks a
 * presence mask before it stores the source.
 */
package unnamed;

/**
 * Image content source
 */
@Serializable2
public final class ImageContent2 extends SuperBase {

    /**
     * Image data source
     */
    public final ImageSource source;
    public static final SerializerHolder3 Companion = new SerializerHolder3();

    /**
     * Bit 0 of seen records that source was read: seen of 0 fails, seen of 1 stores the source.
     */
    public ImageContent2(int seen, ImageSource source) {
        // the source field is required when deserializing
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingField(seen, 1, ImageContentSerializer.INSTANCE.getDescriptor());
            // Makes this path end in an exception even if throwMissingField returns.
            throw null;
        }
        this.source = source;
    }

    public ImageContent2(ImageSource source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageContent2)) return false;
        ImageContent2 that = (ImageContent2) o;

        if (!FlowUtils.areEqual(source, that.source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = source.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ImageContent(" +
                "source=" + source +
                ")";
    }

}
