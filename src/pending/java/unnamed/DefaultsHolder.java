/*
 * Holds one shared DefaultEntry, built with 0 when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultEntry DEFAULT = new DefaultEntry(0);
}
