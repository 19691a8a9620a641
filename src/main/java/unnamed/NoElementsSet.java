package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared read-only empty set (Kotlin's {@code emptySet()}); it equals every other empty set. */
public final class NoElementsSet extends AbstractSet implements Serializable {
    public static final NoElementsSet INSTANCE = new NoElementsSet();

    private NoElementsSet() {
    }

    @Override
    public final Iterator iterator() {
        // AbstractSet's equals uses size and contents, so this equals any empty set.
        return Collections.emptyIterator();
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final String toString() {
        return "[]";
    }

    /**
     * Deserialization yields the shared instance, so no second copy ever exists.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
