/*
 * Holds one skill binding of a chat as an immutable value: chat, package, skill and variant, plus
 * display name, order position, enabled flag and timestamps. equals, hashCode and toString cover
 * all nine fields. The string fields go through the Objects helpers, so null strings compare and
 * hash without throwing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A text skill bound to one chat session (session_text_skill_bindings).
 */
public final class SessionTextSkillBindings {
    public final int chatId;
    public final String packageId;
    public final String skillId;
    public final String variantKey;
    public final String displayName;
    public final int orderIndex;
    public final boolean isEnabled;
    public final long createdAt;
    public final long updatedAt;

    public SessionTextSkillBindings(int chatId, String packageId, String skillId, String variantKey, String displayName, int orderIndex, boolean isEnabled, long createdAt, long updatedAt) {
        this.chatId = chatId;
        this.packageId = packageId;
        this.skillId = skillId;
        this.variantKey = variantKey;
        this.displayName = displayName;
        this.orderIndex = orderIndex;
        this.isEnabled = isEnabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTextSkillBindings)) {
            return false;
        }
        SessionTextSkillBindings o = (SessionTextSkillBindings) other;
        // Objects.equals treats two null strings as equal, so a binding with a null variantKey
        // still equals an otherwise identical one.
        return this.chatId == o.chatId
            && Objects.equals(this.packageId, o.packageId)
            && Objects.equals(this.skillId, o.skillId)
            && Objects.equals(this.variantKey, o.variantKey)
            && Objects.equals(this.displayName, o.displayName)
            && this.orderIndex == o.orderIndex
            && this.isEnabled == o.isEnabled
            && this.createdAt == o.createdAt
            && this.updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each field with 31. Objects.hashCode boxes the primitives: an int
        // adds its own value, a boolean adds 1231 or 1237, and a long adds its high and low halves
        // XORed together. For example, with every number 0, every string null and isEnabled false,
        // the result is 1237, then 38347, then 1188757.
        int result = 0;
        result = result * 31 + Objects.hashCode(chatId);
        result = result * 31 + Objects.hashCode(packageId);
        result = result * 31 + Objects.hashCode(skillId);
        result = result * 31 + Objects.hashCode(variantKey);
        result = result * 31 + Objects.hashCode(displayName);
        result = result * 31 + Objects.hashCode(orderIndex);
        result = result * 31 + Objects.hashCode(isEnabled);
        result = result * 31 + Objects.hashCode(createdAt);
        result = result * 31 + Objects.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, and null strings show as the text null.
        return "SessionTextSkillBindings(" + "chatId=" + chatId + ", " + "packageId=" + packageId + ", " + "skillId=" + skillId + ", " + "variantKey=" + variantKey + ", " + "displayName=" + displayName + ", " + "orderIndex=" + orderIndex + ", " + "isEnabled=" + isEnabled + ", " + "createdAt=" + createdAt + ", " + "updatedAt=" + updatedAt + ")";
    }
}
