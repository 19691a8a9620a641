package unnamed;

/**
 * Provider capability checks the context planners ask: whether a platform's model takes the
 * native (server-side) context path (ModelSupport: the listed OpenAI model families).
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static boolean supportsModel(ActionKind kind, String model) {
        // Pure delegation; the answer depends on both the kind and the model name.
        return ModelSupport.supportsModel(kind, model);
    }
}
