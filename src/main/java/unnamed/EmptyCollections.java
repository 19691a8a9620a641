package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The shared empty collections: EMPTY (also EMPTY_SET, INSTANCE) is the one empty read-only set
 * (it equals any empty set); EMPTY_LIST, LIST and emptyList are Kotlin's empty list.
 */
public final class EmptyCollections extends AbstractSet<Object> implements java.io.Serializable {
    /**
     * Deserializing yields EMPTY instead of a new copy, so identity comparisons against EMPTY keep
     * holding.
     */
    public static final EmptyCollections EMPTY = new EmptyCollections();
    public static final EmptyCollections EMPTY_SET = EMPTY;
    public static final EmptyCollections INSTANCE = EMPTY;
    /**
     * These list fields hold Kotlin's empty list, not this set; EMPTY_SET and INSTANCE are the
     * set.
     */
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    public static final List LIST = EMPTY_LIST;
    public static final List emptyList = EMPTY_LIST;

    private EmptyCollections() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return EMPTY;
    }
}
