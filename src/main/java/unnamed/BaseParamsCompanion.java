package unnamed;

/**
 * Companion object of the marker interface {@link BaseParams}; one shared instance. The parameter
 * types that implement BaseParams each carry their own serializer.
 */
public final class BaseParamsCompanion {
    /**
     * This is the single instance; the private constructor keeps it the only one.
     */
    public static final BaseParamsCompanion INSTANCE = new BaseParamsCompanion();

    private BaseParamsCompanion() {
    }
}
