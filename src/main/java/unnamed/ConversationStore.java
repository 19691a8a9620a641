/*
 * Holds the RoomDatabase it was given and maps stored provider names back to PlatformKind
 * constants.
 */
package unnamed;

public final class ConversationStore {
    public final RoomDatabase storage;

    public ConversationStore(RoomDatabase storage) {
        this.storage = storage;
    }

    /** Maps a stored provider name back to its enum constant. */
    public static PlatformKind providerFromString(String value) {
        // Matching is exact and case-sensitive over five names; a null value throws
        // NullPointerException in the string switch, and any other name reaches
        // ErrorUtils.illegalArgument with the value appended to its message.
        switch (value) {
            case "OLLAMA":
                return PlatformKind.OLLAMA;
            case "OPENAI":
                return PlatformKind.OPENAI;
            case "GROQ":
                return PlatformKind.GROQ;
            case "ANTHROPIC":
                return PlatformKind.ANTHROPIC;
            case "GOOGLE":
                return PlatformKind.GOOGLE;
            default:
                break;
        }
        ErrorUtils.illegalArgument("Can't convert value to enum, unknown value: ".concat(value));
        return null;
    }
}
