package unnamed;

/**
 * The provider-type names the chat engine's Kotlin files compare a platform's compatibleType
 * with. The stored type is {@link ActionKind} (platform_v2.compatible_type holds its constant
 * name; the exhaustive dispatch in ModelDispatcher and the ordinal switch in
 * ResolveRequestContinuation cover exactly its seven constants), so every name here is that
 * enum's constant for the same API shape. The Kotlin files that say {@code ModelInfo.X} import
 * this class as ModelInfo ({@code import unnamed.ModelType as ModelInfo}); the Java ModelInfo
 * (a model entry) is another class.
 * <p>
 * Names follow the HTTP client each branch uses: Gemini is the Google API, Claude the Anthropic
 * messages API, the Responses variant and the custom OpenAI-compatible endpoint the per-request
 * compatible client (AZURE), the remaining OpenAI-compatible hosts FIREWORKS. Types the stored
 * enum has no constant for (Ollama, Groq, Zhipu) are null: no stored platform matches them.
 */
public final class ModelType {
    public static final ActionKind OPENAI = ActionKind.OPENAI;
    public static final ActionKind ANTHROPIC = ActionKind.ANTHROPIC;
    /**
     * Aliases share one constant. CLAUDE == ANTHROPIC, so comparing against either matches the
     * same stored platforms.
     */
    public static final ActionKind CLAUDE = ActionKind.ANTHROPIC;
    public static final ActionKind GOOGLE = ActionKind.GOOGLE;
    public static final ActionKind GEMINI = ActionKind.GOOGLE;
    public static final ActionKind AZURE = ActionKind.AZURE;
    /**
     * OPENAI_RESPONSES and CUSTOM_OPENAI_COMPATIBLE cannot be told apart from AZURE by
     * compatibleType alone.
     */
    public static final ActionKind OPENAI_RESPONSES = ActionKind.AZURE;
    public static final ActionKind CUSTOM_OPENAI_COMPATIBLE = ActionKind.AZURE;
    public static final ActionKind DEEPSEEK = ActionKind.DEEPSEEK;
    public static final ActionKind OPENROUTER = ActionKind.OPENROUTER;
    public static final ActionKind FIREWORKS = ActionKind.FIREWORKS;
    public static final ActionKind CHATWITHCHAT = ActionKind.FIREWORKS;
    public static final ActionKind CUSTOM = ActionKind.FIREWORKS;
    /**
     * Comparing a non-null stored type with these is always false. Calling a method on them throws
     * NullPointerException.
     */
    public static final ActionKind OLLAMA = null;
    public static final ActionKind GROQ = null;
    public static final ActionKind ZHIPU = null;

    private ModelType() {
    }
}
