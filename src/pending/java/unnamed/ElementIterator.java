/*
 * Walks the ElementList's store by index, starting at -1 before the first slot. Each next moves
 * forward one slot. Each remove clears the element's parent, puts the DELETED sentinel in its
 * slot, flags the store as holding garbage, and steps the index back one.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, ListCursor {
    public boolean canRemove;
    public final ElementList list;
    public int index;

    public ElementIterator(ElementList elementList) {
        this.list = elementList;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        // Reads store.size() on every call rather than caching it.
        return this.index + 1 < this.list.store.size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.canRemove = true;
            return (ListElement) this.list.store.get(++this.index);
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // next sets canRemove and remove clears it, so remove before next, or two removes in a
        // row, throw IllegalStateException.
        if (this.canRemove) {
            ElementStore store = this.list.store;
            ((ListElement) store.get(this.index)).parent = null;
            int position = this.index;
            Object[] values = store.values;
            Object current = values[position];
            Object deleted = Sentinels.DELETED;
            // Mark the slot as deleted; the store compacts later.
            if (current != deleted) {
                values[position] = deleted;
                store.garbage = true;
            }
            // Stepping back means the following next() targets this same position again.
            position--;
            this.index = position;
            this.canRemove = false;
            return;
        }
        PdfErrorHelper.throwIllegalState("You must call next() before you can remove an element");
    }
}
