/*
 * Holds one shared TriFunction default, assigned once from a fixed singleton when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
    public static final TriFunction defaultValue;

    static {
        defaultValue = ProcessDelegate$inlined.INSTANCE;
    }
}
