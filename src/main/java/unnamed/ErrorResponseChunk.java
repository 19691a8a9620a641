package unnamed;

/**
 * The Anthropic "error" stream event, {"type":"error","error":{"type":...,"message":...}}: the
 * server failed the message mid-stream (for example overloaded_error).
 */
public final class ErrorResponseChunk extends ObjectBase {
    public final ApiErrorResponse.Detail error;

    public ErrorResponseChunk(ApiErrorResponse.Detail error) {
        // getClass() throws NullPointerException on null, so error is never null when built here.
        error.getClass();
        this.error = error;
    }

    /** Deserialization constructor: bit 0 of seen marks the required error. */
    public ErrorResponseChunk(int seen, ApiErrorResponse.Detail error) {
        // error is required; without bit 0 the helper throws before any field is set.
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingFieldException(seen, 1, ErrorResponseChunkSerializer.INSTANCE.getDescriptor());
            // Never reached when the helper throws.
            throw null;
        }
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorResponseChunk && Objects2.areEqual(this.error, ((ErrorResponseChunk) other).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorResponseChunk(error=" + this.error + ")";
    }
}
