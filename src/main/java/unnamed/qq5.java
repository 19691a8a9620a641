package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The iterator of a reversed list view (ReversedListView): k is the list's ListIterator placed after the last
 * element; next() steps it back.
 */
public final class qq5 implements Iterator {
    public final ListIterator k;

    public qq5(List list) {
        this.k = list.listIterator(list.size());
    }

    @Override
    public final boolean hasNext() {
        return this.k.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.k.previous();
    }

    @Override
    public final void remove() {
        this.k.remove();
    }
}
