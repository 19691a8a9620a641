/*
 * Immutable error event from a response stream, with an optional code and param and a required
 * message, created either by deserialization with a field mask or directly from code and message.
 */
package unnamed;

@SerializableClass
public final class ResponseErrorEvent extends StreamEvent {
    public static final ResponseErrorEventCompanion Companion = new ResponseErrorEventCompanion();
    public final String code;
    public final String message;
    public final String param;

    /**
     * Deserialization constructor; bit 0 marks code, bit 1 message (required) and bit 2 param.
     */
    public ResponseErrorEvent(int seenMask, String code, String message, String param) {
        // Bit 1 (value 2) must be set. Otherwise the missing-field helper runs with the
        // serializer's descriptor, and the following throw null ends this path.
        if (2 != (seenMask & 2)) {
            MissingFieldErrors.throwMissingFields(seenMask, 2, ResponseErrorEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field whose bit is clear is set to null instead of taken from its argument. For
        // example, mask 2 gives null code and null param.
        if ((seenMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        this.message = message;
        if ((seenMask & 4) == 0) {
            this.param = null;
            return;
        }
        this.param = param;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseErrorEvent)) {
            return false;
        }
        ResponseErrorEvent other = (ResponseErrorEvent) o;
        if (!Objects2.areEqual(code, other.code)) {
            return false;
        }
        if (!Objects2.areEqual(message, other.message)) {
            return false;
        }
        if (!Objects2.areEqual(param, other.param)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // The three fields are folded in declaration order with multiplier 31, and a null field
        // counts as 0.
        int hash = CodegenHelpers.hashWithString((code == null ? 0 : code.hashCode()) * 31, 31, message);
        String param = this.param;
        return hash + (param != null ? param.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CodegenHelpers.finishBuilder(CodegenHelpers.startBuilder("ResponseErrorEvent(code=", code, ", message=", message, ", param="), param, ")");
    }

    /**
     * The direct constructor always leaves param null.
     */
    public ResponseErrorEvent(String code, String message) {
        this.code = code;
        this.message = message;
        param = null;
    }
}
