/*
 * A list that can be filled while built is false and is read-only afterwards. The add, set and
 * remove methods check the flag first and throw UnsupportedOperationException once it is set,
 * while get and size always read the backing items.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The list of Kotlin's buildList: added to while building, read-only once built.
 */
public final class BuiltList extends AbstractList {
    public final ArrayList items;
    /**
     * Starts false, and nothing here resets it, so once set the list stays frozen through this
     * wrapper.
     */
    public boolean built;

    public BuiltList() {
        this.items = new ArrayList();
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        this.items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return this.items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return this.items.remove(index);
    }

    /**
     * AbstractList's add(Object), addAll and clear go through these index methods, so they also
     * throw once built.
     */
    private void checkMutable() {
        if (this.built) {
            throw new UnsupportedOperationException();
        }
    }
}
