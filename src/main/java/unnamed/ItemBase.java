package unnamed;

/**
 * An entry of the text context menu, identified by its key.
 */
public abstract class ItemBase {
    public final Object a;

    public ItemBase(Object key) {
        // The key is stored in a and never changes after construction.
        this.a = key;
    }
}
