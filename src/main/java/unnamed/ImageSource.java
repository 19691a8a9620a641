/*
 * Serializable description of an image source: a required type plus an optional media type, inline
 * data and file id. One constructor serves deserialization and checks a bit mask of fields seen;
 * the other builds from arguments, with a mask selecting null defaults. Equality, hashing and text
 * output cover all four fields.
 */
package unnamed;

@SerializableModel
public final class ImageSource {

    public static final ImageSourceCompanion Companion = new ImageSourceCompanion();

    /**
     * One slot per field in declaration order: lazy serializers for type and mediaType, null for
     * data and fileId.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{
            Lazies.lazy(LazyMode.PUBLICATION, new AnthropicLazySerializers(27)),
            Lazies.lazy(LazyMode.PUBLICATION, new AnthropicLazySerializers(28)),
            null,
            null
    };

    public final SourceType type;
    public final ImageMediaType mediaType;
    public final String data;
    public final String fileId;

    /**
     * Bit 1 marks type, bits 2, 4 and 8 mark mediaType, data and fileId; for example seenFields 5
     * keeps type and data and leaves mediaType and fileId null.
     */
    public ImageSource(int seenFields, SourceType type, ImageMediaType mediaType, String data, String fileId) {
        super();
        if((seenFields & 1) == 1) {
            this.type = type;
            if((seenFields & 2) == 0) {
                this.mediaType = null;
            }
            else {
                this.mediaType = mediaType;
            }

            if((seenFields & 4) == 0) {
                this.data = null;
            }
            else {
                this.data = data;
            }

            if((seenFields & 8) == 0) {
                this.fileId = null;
            }
            else {
                this.fileId = fileId;
            }

            return;
        }
        // Reached only when bit 1 is clear, so an input without type reports the missing fields
        // against the serializer descriptor instead of building an object.
        CoroutineUtils.throwMissingFields(seenFields, 1, ImageSourceSerializers.instance.getDescriptor());
        throw null;
    }

    /**
     * Bits 2, 4 and 8 of defaultsMask replace mediaType, data and fileId with null; type is always
     * taken as passed, whatever the mask holds.
     */
    public ImageSource(SourceType type, ImageMediaType mediaType, String data, String fileId, int defaultsMask) {
        ImageMediaType mediaTypeValue;
        String dataValue;
        String fileIdValue;
        if((defaultsMask & 2) != 0) {
            mediaTypeValue = null;
        }
        else {
            mediaTypeValue = mediaType;
        }

        if((defaultsMask & 4) != 0) {
            dataValue = null;
        }
        else {
            dataValue = data;
        }

        if((defaultsMask & 8) != 0) {
            fileIdValue = null;
        }
        else {
            fileIdValue = fileId;
        }

        this.type = type;
        this.mediaType = mediaTypeValue;
        this.data = dataValue;
        this.fileId = fileIdValue;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ImageSource)) {
            return false;
        }
        ImageSource source = (ImageSource) other;
        // type and mediaType are compared by reference, data and fileId by value, so null equals
        // null.
        if(this.type != source.type) {
            return false;
        }
        if(this.mediaType != source.mediaType) {
            return false;
        }
        if(!Objects2.areEqual(this.data, source.data)) {
            return false;
        }
        if(!Objects2.areEqual(this.fileId, source.fileId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced without a null check, so it must be non-null here; the other fields
        // add 0 when null.
        int result = ((this.type.hashCode() * 31 + (this.mediaType == null ? 0 : this.mediaType.hashCode())) * 31 + (this.data == null ? 0 : this.data.hashCode())) * 31;
        String fileId = this.fileId;
        if(fileId != null) {
            result += fileId.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageSource(type=");
        builder.append(this.type);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", data=");
        // buildString appends the data, fileId label, fileId value and closing parenthesis to
        // produce the final text.
        return HashRotate.buildString(builder, this.data, ", fileId=", this.fileId, ")");
    }
}
