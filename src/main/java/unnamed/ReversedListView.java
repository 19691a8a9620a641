/*
 * Presents a list in reverse order for iteration without copying it: each iterator() call starts a
 * fresh ReversedListIterator at the list's end as it stands at that moment.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A list read from its last element to its first (Kotlin's asReversed() view of a read-only list):
 * its iterator (ReversedListIterator) walks the list's own ListIterator backwards.
 */
public final class ReversedListView implements Iterable {
    public final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this.delegate);
    }
}
