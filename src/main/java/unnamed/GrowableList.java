package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A growable array list (Kotlin's ArrayList / mutableListOf) with an initial capacity.
 */
public class GrowableList extends ArrayList {
    public GrowableList() {
        super();
    }

    /**
     * A negative capacity throws IllegalArgumentException.
     */
    public GrowableList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * The items are copied in the collection's iteration order; a null collection throws
     * NullPointerException.
     */
    public GrowableList(Collection items) {
        super(items);
    }
}
