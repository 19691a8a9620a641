package unnamed;

/**
 * Whether a provider keeps the conversation state on its side (the Responses API: a stored
 * response id continues the conversation), so compaction may reuse that state instead of a
 * local checkpoint.
 */
public final class NativeStateSupport {
    private NativeStateSupport() {
    }

    public static boolean isSupported(ActionKind providerId, String modelId) {
        // Only the Responses provider qualifies, and only with a non-blank model id; a null or
        // blank id never does.
        if (providerId != ModelType.OPENAI_RESPONSES || modelId == null || modelId.trim().isEmpty()) {
            return false;
        }
        return true;
    }
}
