/*
 * Immutable serializable error record with a type and a message, built by a decoding constructor
 * that checks both fields were seen; equality, hashing and toString all cover just those two
 * fields.
 */
package unnamed;

@Serializable2
public final class AnthropicError {
    public final String type;
    public final String message;

    public static final AnthropicErrorCompanion Companion = new AnthropicErrorCompanion();

    /**
     * seenMask bit 0 marks type and bit 1 marks message as present; a mask of 1 lacks message, so
     * 1 & 3 = 1 ≠ 3 and the missing-field error is raised before any field is set.
     */
    public AnthropicError(String type, int seenMask, String message) {
        // Both fields are required in decoded input
        if (3 != (seenMask & 3)) {
            SerialErrors.throwMissingField(seenMask, 3, AnthropicErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.message = message;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AnthropicError)) {
            return false;
        } else {
            AnthropicError anthropicError = (AnthropicError)object;
            if (!Objects2.equal(this.type, anthropicError.type)) {
                return false;
            } else if (!Objects2.equal(this.message, anthropicError.message)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Hash is type's hash times 31 plus message's hash; both fields are dereferenced directly.
     */
    public int hashCode() {
        int hashCode = this.type.hashCode();

        return this.message.hashCode() + hashCode * 31;
    }

    public String toString() {
        return "AnthropicError(type=" + this.type + ", message=" + this.message + ")";
    }
}
