package unnamed;

import java.util.List;

/**
 * The shared empty list under the holder name some data classes read (Kotlin's emptyList()).
 */
public final class EmptyLists {
    /**
     * All three names point to EmptyList.INSTANCE, typed as List for callers.
     */
    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List instance = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
