package unnamed;

/**
 * Base of the read-only lists: the real kotlin.collections.AbstractList (getSize and get are the
 * subclass's; iteration, indexOf, equals and hashCode follow the List contract).
 */
public abstract class BaseList extends kotlin.collections.AbstractList {

    public BaseList() {
        super();
    }

    /** The int the subclasses pass is not used by the list itself. */
    public BaseList(int unused) {
        // The argument is dropped, so both constructors build the same base list.
        super();
    }
}
