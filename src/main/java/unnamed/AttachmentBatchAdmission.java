/*
 * Immutable result of admitting one batch of attachments: the list of items that got in, plus four
 * counts of items turned away for separate reasons. Equality, hashing and the text form all use
 * every field. Two results are equal only when the accepted lists are equal and each count
 * matches.
 */
package unnamed;

import java.util.ArrayList;

public final class AttachmentBatchAdmission {
    /**
     * Raw list stored exactly as the constructor receives it, without a copy. Later changes made
     * through the caller's reference show up here and change equals and hashCode.
     */
    public final ArrayList accepted;
    public final int duplicateCount;
    public final int invalidCount;
    public final int oversizedCount;
    public final int totalLimitCount;

    public AttachmentBatchAdmission(ArrayList accepted, int duplicateCount, int invalidCount, int oversizedCount, int totalLimitCount) {
        this.accepted = accepted;
        this.duplicateCount = duplicateCount;
        this.invalidCount = invalidCount;
        this.oversizedCount = oversizedCount;
        this.totalLimitCount = totalLimitCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentBatchAdmission)) {
            return false;
        }
        AttachmentBatchAdmission other = (AttachmentBatchAdmission) obj;
        return this.accepted.equals(other.accepted) && this.duplicateCount == other.duplicateCount && this.invalidCount == other.invalidCount && this.oversizedCount == other.oversizedCount && this.totalLimitCount == other.totalLimitCount;
    }

    public final int hashCode() {
        // Starts from the accepted list's hash times 31. Each count is then chained in equals'
        // field order through HashRotate.mixInt with factor 31, and the totalLimitCount hash is
        // added last without scaling.
        return Integer.hashCode(this.totalLimitCount) + HashRotate.mixInt(this.oversizedCount, HashRotate.mixInt(this.invalidCount, HashRotate.mixInt(this.duplicateCount, this.accepted.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentBatchAdmission(accepted=");
        sb.append(this.accepted);
        sb.append(", duplicateCount=");
        sb.append(this.duplicateCount);
        sb.append(", invalidCount=");
        HashRotate.appendIntPair(sb, this.invalidCount, ", oversizedCount=", this.oversizedCount, ", totalLimitCount=");
        // Finishes the text with the last count and the closing parenthesis, after the helper call
        // above has added the middle labels.
        return HashRotate.appendIntAndClose(sb, this.totalLimitCount, ")");
    }
}
