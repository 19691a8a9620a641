/*
 * Abstract base giving every subclass one public, mutable int index field.
 */
package unnamed;

public abstract class IndexedBase {
    public int index;
}
