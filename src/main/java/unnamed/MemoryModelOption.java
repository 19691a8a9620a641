/*
 * Holds one selectable memory model as four non-null strings: platform uid, model id, platform
 * name and model name. Equality, hash and text form cover all four fields.
 */
package unnamed;

public final class MemoryModelOption {
    public final String platformUid;
    public final String modelId;
    public final String platformName;
    public final String modelName;

    /**
     * Each getClass call rejects a null argument with NullPointerException before any field is
     * set.
     */
    public MemoryModelOption(String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        this.platformUid = str;
        this.modelId = str2;
        this.platformName = str3;
        this.modelName = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryModelOption)) {
            return false;
        }
        MemoryModelOption memoryModelOption = (MemoryModelOption) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.areEqual(this.platformUid, memoryModelOption.platformUid)) {
            return false;
        }
        if (!Objects2.areEqual(this.modelId, memoryModelOption.modelId)) {
            return false;
        }
        if (!Objects2.areEqual(this.platformName, memoryModelOption.platformName)) {
            return false;
        }
        return Objects2.areEqual(this.modelName, memoryModelOption.modelName);
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in the same order as equals, so equal options hash alike.
        return this.modelName.hashCode() + HashBuilder.mixString(HashBuilder.mixString(this.platformUid.hashCode() * 31, 31, this.modelId), 31, this.platformName);
    }

    @Override
    public final String toString() {
        // Produces text of the form "MemoryModelOption(platformUid=…, modelId=…, platformName=…,
        // modelName=…)".
        return StringConcat.finishStrings(HashBuilder.beginString("MemoryModelOption(platformUid=", this.platformUid,
                ", modelId=", this.modelId, ", platformName="), this.platformName, ", modelName=", this.modelName, ")");
    }
}
