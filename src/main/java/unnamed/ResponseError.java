/*
 * Holds an error payload with an optional code and a required message. The constructor checks a
 * bitmask of the fields that were read, and equals, hashCode and toString all use both fields.
 */
package unnamed;

@Serializable2
public final class ResponseError {

    /**
     * Shared companion instance, typed RequestSerializerHolder, stored as a static field.
     */
    public static final RequestSerializerHolder Companion = new RequestSerializerHolder();
    public final String code;
    public final String message;

    /**
     * In seenMask, bit 1 marks code as present and bit 2 marks message as present. For example,
     * mask 3 keeps both values, mask 2 sets code to null, and mask 1 or 0 fails the message check.
     */
    public ResponseError(String code, int seenMask, String message) {
        if (2 != (seenMask & 2)) {
            // The helper receives the mask, the required bit 2 and the serializer descriptor, so
            // it can report which required field was absent.
            CoroutineUtils.throwMissingFields(seenMask, 2, ResponseErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 1 is clear, the code argument is ignored and the field becomes null, even if a
        // value was passed.
        if ((seenMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseError)) {
            return false;
        }
        ResponseError responseError = (ResponseError) obj;
        return Objects2.areEqual(this.code, responseError.code) && Objects2.areEqual(this.message, responseError.message);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // Combines the fields as 31 times the code hash (0 when code is null) plus the message
        // hash, so two instances that are equal by equals also get the same hash.
        return this.message.hashCode() + ((code == null ? 0 : code.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatAll("ResponseError(code=", this.code, ", message=", this.message, ")");
    }
}
