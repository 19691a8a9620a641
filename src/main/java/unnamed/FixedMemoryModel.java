/*
 * Value type that pairs a platform UID with a model ID. The constructor rejects blank values, and
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class FixedMemoryModel implements MemoryModelSource {
    public final String platformUid;
    public final String modelId;

    public FixedMemoryModel(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.platformUid = str;
        this.modelId = str2;
        // The fields are assigned before the checks, and the platform UID is checked first, so
        // when both are blank the message names the platform UID.
        if (StringUtils.isBlank(str)) {
            ErrorHandling.throwIllegalArgumentMessage("Memory model platform UID must not be blank");
            throw null;
        }
        if (StringUtils.isBlank(str2)) {
            ErrorHandling.throwIllegalArgumentMessage("Memory model ID must not be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedMemoryModel)) {
            return false;
        }
        FixedMemoryModel other = (FixedMemoryModel) obj;
        if (!Objects2.areEqual(this.platformUid, other.platformUid)) {
            return false;
        }
        if (!Objects2.areEqual(this.modelId, other.modelId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.platformUid.hashCode();
        // The two hashes are combined in the usual base-31 way; for example, hashes 2 and 5 give 5
        // + 2 * 31 = 67.
        return this.modelId.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return GeneralUtil.concatFive("Fixed(platformUid=", this.platformUid, ", modelId=", this.modelId, ")");
    }
}
