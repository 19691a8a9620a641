package unnamed;

import kotlin.collections.CharIterator;

/**
 * Base of the char iterators: the real Kotlin CharIterator (next() boxes nextChar()).
 */
public abstract class AbstractCharIterator extends CharIterator {
    /**
     * Both constructors leave no state here; subclasses hold their own position.
     */
    public AbstractCharIterator() {
    }

    /**
     * The int argument is ignored.
     */
    public AbstractCharIterator(int unused) {
    }
}
