/*
 * Abstract list whose size and element lookup come from two abstract methods, elementCount and
 * elementAt, that subclasses supply.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, IndexedCollection {
    public IndexedList() {
    }

    @Override
    public final Object remove(int index) {
        return elementAt(index);
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public abstract Object elementAt(int index);

    public IndexedList(int i) {
    }
}
