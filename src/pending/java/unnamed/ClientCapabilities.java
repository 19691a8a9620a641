/*
 * Data holder for four optional client capabilities, each null when absent: sampling, elicitation
 * and experimental as JSON objects, and roots as a RootsCapability. The no-argument constructor
 * leaves all four null. The mask constructor keeps only the arguments whose presence bits are set.
 * equals, hashCode and toString all cover the same four fields in the same order.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
public final class ClientCapabilities {

    public static final ModelSerializerProvider3 Companion = new ModelSerializerProvider3();
    public final JsonObject sampling;
    public final RootsCapability roots;
    public final JsonObject elicitation;
    public final JsonObject experimental;

    static {
        LazyMode mode = SerializerHelpers.defaultMode;
    }

    /**
     * Bit 1 keeps sampling, 2 roots, 4 elicitation and 8 experimental; a clear bit stores null
     * whatever was passed. For example, seen = 5 keeps sampling and elicitation and drops roots
     * and experimental.
     */
    public ClientCapabilities(int seen, JsonObject sampling, RootsCapability roots, JsonObject elicitation, JsonObject experimental) {
        if ((seen & 1) == 0) {
            this.sampling = null;
        } else {
            this.sampling = sampling;
        }

        if ((seen & 2) == 0) {
            this.roots = null;
        } else {
            this.roots = roots;
        }

        if ((seen & 4) == 0) {
            this.elicitation = null;
        } else {
            this.elicitation = elicitation;
        }

        if ((seen & 8) == 0) {
            this.experimental = null;
        } else {
            this.experimental = experimental;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientCapabilities)) {
            return false;
        } else {
            ClientCapabilities that = (ClientCapabilities) other;
            // Fields are compared in declaration order through Objects2.equalsSafe, and the first
            // mismatch ends the check.
            if (!Objects2.equalsSafe(this.sampling, that.sampling)) {
                return false;
            } else if (!Objects2.equalsSafe(this.roots, that.roots)) {
                return false;
            } else if (!Objects2.equalsSafe(this.elicitation, that.elicitation)) {
                return false;
            } else if (!Objects2.equalsSafe(this.experimental, that.experimental)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in which null fields count as 0, so an all-null instance hashes to
        // 0.
        int result = this.sampling == null ? 0 : this.sampling.hashCode();
        result = result * 31 + (this.roots == null ? 0 : this.roots.hashCode());
        result = result * 31 + (this.elicitation == null ? 0 : this.elicitation.hashCode());
        result = result * 31 + (this.experimental == null ? 0 : this.experimental.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ClientCapabilities(sampling=" + this.sampling + ", roots=" + this.roots + ", elicitation=" + this.elicitation + ", experimental=" + this.experimental + ")";
    }

    public ClientCapabilities() {
        this.sampling = null;
        this.roots = null;
        this.elicitation = null;

        this.experimental = null;

    }

}
