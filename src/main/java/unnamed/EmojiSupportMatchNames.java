/*
 * Maps an emoji support match code to its display name and prints any other value as
 * Invalid(value=n).
 */
package unnamed;

/**
 * Names of the emoji support match modes (0 Default, 1 None, 2 All) for toString.
 */
public final class EmojiSupportMatchNames {
    private EmojiSupportMatchNames() {
    }

    public static String toString(int emojiSupportMatch) {
        if (emojiSupportMatch == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (emojiSupportMatch == 1) {
            return "EmojiSupportMatch.None";
        }
        if (emojiSupportMatch == 2) {
            return "EmojiSupportMatch.All";
        }
        // Example: 3 gives Invalid(value=3).
        return "Invalid(value=" + emojiSupportMatch + ')';
    }
}
