/*
 * An immutable value that holds one candidate's content, an optional finish reason and an index.
 * It is built through a constructor that takes a presence bitmask, much like a deserializer would
 * call it. equals, hashCode and toString each work over all three fields.
 */
package unnamed;

@ClassReference
public final class Candidate {

    public static final CandidateCompanion Companion = new CandidateCompanion();

    public final Content content;

    public final String finishReason;
    public final int index;

    /**
     * Bit 1 of i marks content, bit 2 marks finishReason and bit 4 marks index. Content is
     * required, so a mask without bit 1 goes to the missing-field helper, and the throw ends the
     * constructor if that helper returns. Fields whose bits are clear take defaults: i = 1 gives
     * finishReason null and index 0.
     */
    public Candidate(int i, Content content, String str, int i2) {
        if (1 != (i & 1)) {
            SerializationChecks.throwMissingFieldException(i, 1, CandidateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        if ((i & 2) == 0) {
            this.finishReason = null;
        } else {
            this.finishReason = str;
        }
        if ((i & 4) == 0) {
            this.index = 0;
        } else {
            this.index = i2;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        return Objects2.areEqual(this.content, candidate.content) && Objects2.areEqual(this.finishReason, candidate.finishReason) && this.index == candidate.index;
    }

    public final int hashCode() {
        // Combines the hashes as content*31, plus finishReason (0 when null), times 31, plus
        // index. This matches the three fields that equals compares.
        int iHashCode = this.content.hashCode() * 31;
        String str = this.finishReason;
        return Integer.hashCode(this.index) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(content=");
        sb.append(this.content);
        sb.append(", finishReason=");
        sb.append(this.finishReason);
        sb.append(", index=");
        return HashRotate.appendIntWithSuffix(sb, this.index, ")");
    }
}
