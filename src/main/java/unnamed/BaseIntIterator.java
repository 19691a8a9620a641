package unnamed;

/**
 * Iterator over ints without boxing: the real kotlin.collections.IntIterator (next() boxes nextInt()).
 */
public abstract class BaseIntIterator extends kotlin.collections.IntIterator {

    public BaseIntIterator() {
        super();
    }

    /** The int the subclasses pass is not used by the iterator itself. */
    public BaseIntIterator(int unused) {
        // The argument is dropped, so both constructors build the same iterator.
        super();
    }
}
