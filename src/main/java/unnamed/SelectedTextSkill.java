/*
 * Identifies a chosen text skill by package id, skill id, variant key and display name, and treats
 * it as a value in equals, hashCode and toString. One constructor serves deserialization and
 * checks a mask of which fields were present. The other is for direct use and rejects nulls.
 */
package unnamed;

@ClassReference
public final class SelectedTextSkill {
    public final String packageId;
    public final String skillId;
    public final String variantKey;
    public final String displayName;

    /**
     * seen carries one bit per field, and 15 means all four were present. If displayName is
     * missing, seen is 7, 7 & 15 is 7, and the missing-field error is raised with the serializer's
     * descriptor.
     */
    public SelectedTextSkill(int seen, String packageId, String skillId, String variantKey, String displayName) {
        if ((seen & 15) != 15) {
            CoroutineUtils.throwMissingFields(seen, 15, SelectedTextSkillSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.packageId = packageId;
            this.skillId = skillId;
            this.variantKey = variantKey;
            this.displayName = displayName;
        }
    }

    /**
     * Each argument is null-checked through getClass(), which lets hashCode call hashCode on every
     * field without guards.
     */
    public SelectedTextSkill(String packageId, String skillId, String variantKey, String displayName) {
        packageId.getClass();
        skillId.getClass();
        variantKey.getClass();
        displayName.getClass();
        this.packageId = packageId;
        this.skillId = skillId;
        this.variantKey = variantKey;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SelectedTextSkill))
            return false;

        SelectedTextSkill otherSkill = (SelectedTextSkill) other;
        if (!Objects2.equal(this.packageId, otherSkill.packageId))
            return false;
        if (!Objects2.equal(this.skillId, otherSkill.skillId))
            return false;
        if (!Objects2.equal(this.variantKey, otherSkill.variantKey))
            return false;
        return Objects2.equal(this.displayName, otherSkill.displayName);
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31 in the order equals compares them, so equal
        // skills hash alike.
        return HashBuilder.combine(HashBuilder.combine(this.packageId.hashCode() * 31, 31, this.skillId),
                31, this.variantKey) + this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        return HashRotate.concat(
                HashBuilder.concat("SelectedTextSkill(packageId=", this.packageId, ", skillId=", this.skillId, ", variantKey="),
                this.variantKey, ", displayName=", this.displayName, ")");
    }

    public static final SerializerAccessor2 Companion = new SerializerAccessor2();
}
