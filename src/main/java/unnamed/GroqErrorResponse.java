package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

/**
 * Serializable error envelope holding a single required error payload.
 */
@Serializable
public final class GroqErrorResponse {
    public static final GroqErrorResponseCompanion Companion = new GroqErrorResponseCompanion();

    public final GroqErrorPayload error;

    // Deserialization constructor; the "error" field is required.
    public GroqErrorResponse(int seenFields, GroqErrorPayload error) {
        // Bit 0 of seenFields marks the error field; when it is missing,
        // PluginExceptionsKt.throwMissingFieldException is called with the
        // expected mask, and the throw null after it is never meant to be reached.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GroqErrorResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
    }

    @Override
    public final String toString() {
        return "GroqErrorResponse(error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        // Hashing uses only the error payload, matching equals.
        return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroqErrorResponse)) {
            return false;
        } else {
            GroqErrorResponse response = (GroqErrorResponse)other;
            if (!Intrinsics.areEqual(this.error, response.error)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
