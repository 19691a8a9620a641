package unnamed;

/**
 * Base of the mutable maps: the real kotlin.collections.AbstractMutableMap (getEntries/getKeys/
 * getValues/getSize and put are the subclass's).
 */
public abstract class MutableMapBase extends kotlin.collections.AbstractMutableMap {

    protected MutableMapBase() {
        // Gives subclasses access to AbstractMutableMap's protected constructor.
        super();
    }
}
