package unnamed;

/**
 * The providers a legacy chat room could enable, stored by constant name.
 */
public enum PlatformKind {
    /**
     * Stored by constant name: renaming a constant breaks reading stored rows, while reordering
     * does not.
     */
    OLLAMA,
    OPENAI,
    GROQ,
    ANTHROPIC,
    GOOGLE;
}
