package unnamed;

import java.util.ArrayDeque;

/** The saved entries of one back stack, oldest first. */
public final class EntryDeque extends ArrayDeque<BackStackEntryState> {
    public EntryDeque(int capacity) {
        // capacity is only an initial size; ArrayDeque grows past it.
        super(capacity);
    }
}
