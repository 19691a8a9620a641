/*
 * Lists the AI providers, each flagged for streaming support; GOOGLE is the only one without it.
 */
package unnamed;

public enum AiProvider {
    OPEN_AI(true),
    ANTHROPIC(true),
    GOOGLE(false),
    JSON_FALLBACK(true);
    
    public final boolean supportsStreaming;
    
    AiProvider(final boolean supportsStreaming) {
        this.supportsStreaming = supportsStreaming;
    }
}
