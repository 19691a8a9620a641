package unnamed;

/**
 * The provider presets of the first-run setup's type list (ActionTask kind 1 fills the wizard with each one's name and
 * base URL), in the order ActionTask's ordinals read them; kind is the API shape the stored platform speaks.
 */
public enum ProviderType {
    /**
     * Keep this order, since ActionTask reads the presets by ordinal.
     */
    OPENAI(ActionKind.OPENAI),
    ANTHROPIC(ActionKind.ANTHROPIC),
    GOOGLE(ActionKind.GOOGLE),
    /**
     * GROQ and CUSTOM speak the OpenAI API shape, so they are stored as OPENAI platforms.
     */
    GROQ(ActionKind.OPENAI),
    OPENROUTER(ActionKind.OPENROUTER),
    OLLAMA(ActionKind.OLLAMA),
    CUSTOM(ActionKind.OPENAI);

    public final ActionKind kind;

    ProviderType(ActionKind kind) {
        this.kind = kind;
    }
}
