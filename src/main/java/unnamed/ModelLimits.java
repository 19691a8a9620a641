package unnamed;

/**
 * Request size limits of a provider type. OpenAI, Anthropic and Google take large images through
 * their files APIs, so their requests have no byte limit here; other hosts get attachments inline
 * (base64), limited to 12 MiB in total.
 */
public final class ModelLimits {
    public final Long maxBytes;

    public ModelLimits(Long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public static ModelLimits lookup(ActionKind type) {
        // A null maxBytes means no byte limit.
        if (type == ActionKind.OPENAI || type == ActionKind.ANTHROPIC || type == ActionKind.GOOGLE) {
            return new ModelLimits(null);
        }
        // 12 × 1024 × 1024 = 12582912 bytes.
        return new ModelLimits(12582912L);
    }
}
