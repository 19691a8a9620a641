/*
 * Immutable pair of a text-skill prompt and an optional memory prompt, compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class TextSkillPromptEnvelope {
    public final String textSkillPrompt;
    public final String memoryPrompt;

    public TextSkillPromptEnvelope(String str, String str2) {
        this.textSkillPrompt = str;
        this.memoryPrompt = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSkillPromptEnvelope)) {
            return false;
        }
        TextSkillPromptEnvelope textSkillPromptEnvelope = (TextSkillPromptEnvelope) obj;
        // textSkillPrompt is dereferenced directly here and in hashCode, so both expect it
        // non-null; memoryPrompt may be null and then hashes as 0.
        return this.textSkillPrompt.equals(textSkillPromptEnvelope.textSkillPrompt) && Objects2.equal(this.memoryPrompt, textSkillPromptEnvelope.memoryPrompt);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.textSkillPrompt.hashCode() * 31;
        String str = this.memoryPrompt;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFive("TextSkillPromptEnvelope(textSkillPrompt=", this.textSkillPrompt, ", memoryPrompt=", this.memoryPrompt, ")");
    }
}
