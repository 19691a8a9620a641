package unnamed;

/**
 * The identity of a picked text skill (package, skill, variant), by which EntryListCodec keeps
 * one entry per skill; the display name takes no part.
 */
public final class SkillKeys {
    private SkillKeys() {
    }

    /**
     * The display name is left out, so two entries that differ only in name count as one skill.
     */
    public static TextSkillVariantKey keyOf(SelectedTextSkill skill) {
        return new TextSkillVariantKey(skill.packageId, skill.skillId, skill.variantKey);
    }
}
