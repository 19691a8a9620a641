/*
 * Immutable three-part key of package id, skill id and variant key, with value equality over all
 * three parts.
 */
package unnamed;

public final class TextSkillVariantKey {

    public final String packageId;
    public final String skillId;
    public final String variantKey;

    public TextSkillVariantKey(String packageId, String skillId, String variantKey) {
        // The parts reach the helper before any field is assigned, so a throw there means no
        // object is returned.
        HashBuilder.requireNonNullParts(packageId, skillId, variantKey);
        this.packageId = packageId;
        this.skillId = skillId;
        this.variantKey = variantKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        TextSkillVariantKey self;
        if (!(other instanceof TextSkillVariantKey)) {
            return false;
        }
        self = (TextSkillVariantKey) other;
        if (!Objects2.equal(packageId, self.packageId)
            || !Objects2.equal(skillId, self.skillId)
            || !Objects2.equal(variantKey, self.variantKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same three fields as equals; hashCode is called directly on packageId and
        // variantKey, so a null in either throws.
        return HashBuilder.combine(packageId.hashCode() * 31, 31, skillId) + variantKey.hashCode();
    }

    @Override
    public final String toString() {
        return HashBuilder.appendSuffix(HashBuilder.describeFields("TextSkillVariantKey(packageId=", packageId, ", skillId=", skillId, ", variantKey="), variantKey, ")");
    }
}
