package unnamed;

/**
 * Exposes the shared companion instance as the default spec.
 */
public interface Defaults {
    public static final DefaultsCompanion DEFAULT_SPEC = DefaultsCompanion.INSTANCE;
}
