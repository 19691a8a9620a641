package unnamed;

/**
 * API shape a platform speaks (platform_v2.compatible_type, stored by name).
 */
public enum ActionKind {
    /**
     * Stored by name, so renaming a constant breaks values already stored.
     */
    OPENAI,
    ANTHROPIC,
    GOOGLE,
    AZURE,
    DEEPSEEK,
    OPENROUTER,
    FIREWORKS,
    OLLAMA;
}
