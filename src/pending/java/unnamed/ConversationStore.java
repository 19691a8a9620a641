package unnamed;

/**
 * Storage wrapper for conversations.
 */
public final class ConversationStore {
    public final Storage storage;

    public ConversationStore(Storage storage) {
        this.storage = storage;
    }

    /** Maps a stored provider name back to its enum constant. */
    public static ProviderType providerFromString(String value) {
        // Matching is exact and case-sensitive; only these five names are accepted.
        switch (value) {
            case "OLLAMA":
                return ProviderType.OLLAMA;
            case "OPENAI":
                return ProviderType.OPENAI;
            case "GROQ":
                return ProviderType.GROQ;
            case "ANTHROPIC":
                return ProviderType.ANTHROPIC;
            case "GOOGLE":
                return ProviderType.GOOGLE;
            default:
                break;
        }
        // Any other value, including an empty string, is rejected with IllegalArgumentException
        // naming the value.
        ErrorUtils.illegalArgument("Can't convert value to enum, unknown value: ".concat(value));
        return null;
    }
}
