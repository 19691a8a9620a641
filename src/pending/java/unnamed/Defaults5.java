/*
 * Fixes DEFAULT_FLAG at 0 and, when the class loads, constructs a ValueWrapper around
 * DefaultValues.defaultValue.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        TriFunction values = DefaultValues.defaultValue;
        new ValueWrapper(values);
    }
}
