/*
 * Pairs a registered text-skill variant with the SKILL.md text shown for it, as a value compared
 * by both parts.
 */
package unnamed;

/** The content preview of the skill import screen: the text-skill variant whose SKILL.md text is shown. */
public final class SkillPreviewState {
    public final RegisteredTextSkillVariant variant;
    public final String content;

    public SkillPreviewState(RegisteredTextSkillVariant variant, String content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillPreviewState)) return false;
        SkillPreviewState that = (SkillPreviewState) other;
        // Calls equals on this instance's variant and content directly, and hashCode does the
        // same, so both are expected to be non-null.
        return this.variant.equals(that.variant) && this.content.equals(that.content);
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode() * 31 + this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "SkillPreviewState(variant=" + this.variant + ", content=" + this.content + ")";
    }
}
