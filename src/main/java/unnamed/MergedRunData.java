/*
 * Immutable value made of two identifiers, two names and two nullable counts, with field-by-field
 * equality, a hash over the same six fields, and a toString listing them all.
 */
package unnamed;

public final class MergedRunData {
    public final String platformUid;
    public final String modelId;
    public final String platformName;
    public final String modelName;
    public final Integer inputCount;
    public final Integer operationCount;

    public MergedRunData(String uid, String modelId, String platformName, String modelName, Integer inputCount, Integer operationCount) {
        this.platformUid = uid;
        this.modelId = modelId;
        this.platformName = platformName;
        this.modelName = modelName;
        this.inputCount = inputCount;
        this.operationCount = operationCount;
    }

    /**
     * Returns true at once for the same reference, and false for anything that is not a
     * MergedRunData, null included. Otherwise it compares the six fields in declaration order
     * through Objects2.q and returns false at the first pair that check rejects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedRunData)) {
            return false;
        }
        MergedRunData other = (MergedRunData) obj;
        if (!Objects2.q(this.platformUid, other.platformUid)) {
            return false;
        }
        if (!Objects2.q(this.modelId, other.modelId)) {
            return false;
        }
        if (!Objects2.q(this.platformName, other.platformName)) {
            return false;
        }
        if (!Objects2.q(this.modelName, other.modelName)) {
            return false;
        }
        if (!Objects2.q(this.inputCount, other.inputCount)) {
            return false;
        }
        if (!Objects2.q(this.operationCount, other.operationCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right as h = (h + field) * 31, with no multiply after the last
        // field and null counting as 0. For example, all null gives 0, only operationCount = 5
        // gives 5, and only modelName with hash m gives (31m + 0) * 31 = 961m. Overflow wraps.
        String str = this.platformUid;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.modelId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.platformName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.modelName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.inputCount;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.operationCount;
        return hashCode5 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashBuilder.r("MergedRunData(platformUid=", this.platformUid, ", modelId=", this.modelId, ", platformName=");
        HashBuilder.y(sb, this.platformName, ", modelName=", this.modelName, ", inputCount=");
        // StringBuilder.append(Object) writes "null" for an absent count, so toString does not
        // fail on null Integers.
        sb.append(this.inputCount);
        sb.append(", operationCount=");
        sb.append(this.operationCount);
        sb.append(")");
        return sb.toString();
    }
}
