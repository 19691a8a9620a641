package unnamed;

/**
 * The shared defaults object of Defaults.DEFAULT_SPEC (a Kotlin object: one INSTANCE, no state).
 */
public final class DefaultsCompanion {
    /**
     * This is the only instance, since the private constructor stops any other from being made.
     */
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();

    private DefaultsCompanion() {
    }
}
