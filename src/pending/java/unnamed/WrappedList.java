/*
 * A java.util.List facade that forwards each call to the store chosen by kind. For a vg4, array a
 * holds the elements and b is the live size. For an mh4, array b holds the elements and l is the
 * size. Many kind 0 and kind 1 operations are written out here against those fields rather than
 * delegated, so size, growth and shifting must stay consistent with how vg4 and mh4 use them. For
 * kinds 0 and 1, iterators and sublists are sg4 and ug4 objects that refer back to this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** Kind 0 is backed by a vg4, kind 1 by an mh4, any other kind by a plain ArrayList. */
public final class WrappedList implements List, dy2 {

    /**
     * Selects the backing store. It is set once at construction and read at the start of every
     * method.
     */
    public final int kind;

    /**
     * Must match kind: a vg4 for 0, an mh4 for 1, and an ArrayList otherwise. A mismatch makes the
     * casts throw ClassCastException.
     */
    public final Object delegate;

    @Override
    public final void add(int index, Object element) {
        if (kind != 0) {
            if (kind != 1) {
                ((ArrayList) delegate).add(index, element);
            } else {
                ((mh4) delegate).a(index, element);
            }
        } else {
            vg4 list = (vg4) delegate;
            // An index equal to b is allowed and appends. Only an index below 0 or above b falls
            // through to list.o.
            if (index >= 0) {
                int newSize = list.b;
                if (index <= newSize) {
                    newSize++;
                    Object[] content = list.a;
                    // Growth goes through list.m only when the array lacks room for one more slot,
                    // so spare capacity is reused.
                    if (content.length < newSize) {
                        list.m(newSize, content);
                    }
                    // Shift the tail one slot right to make room.
                    Object[] grown = list.a;
                    int size = list.b;
                    if (index != size) {
                        km.M(grown, grown, index + 1, index, size);
                    }
                    // Example: inserting x at index 1 into [A, B, C] leaves [A, x, B, C], and b
                    // moves from 3 to 4.
                    grown[index] = element;
                    list.b++;
                    return;
                }
            }
            // An out-of-range index reaches list.o, and the element is never stored.
            list.o(index);
            throw null;
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).addAll(index, elements);
            } else {
                return ((mh4) delegate).e(index, elements);
            }
        } else {
            vg4 list = (vg4) delegate;
            // The range check runs first, so a bad index throws even when elements is empty.
            if (index < 0 || index > list.b) {
                list.o(index);
                throw null;
            }
            boolean changed = false;
            // An empty collection changes nothing and returns false.
            if (!elements.isEmpty()) {
                // Capacity is checked once for the whole batch. Inserting 2 elements at index 1
                // into a list of size 3 needs 5 slots.
                int newSize = elements.size() + list.b;
                Object[] content = list.a;
                if (content.length < newSize) {
                    list.m(newSize, content);
                }
                // Shift the tail right by the number of inserted elements.
                Object[] grown = list.a;
                if (index != list.b) {
                    km.M(grown, grown, elements.size() + index, index, list.b);
                }
                int offset = 0;
                // Elements are copied in the collection's iteration order into the gap that starts
                // at index.
                for (Object element : elements) {
                    int next = offset + 1;
                    if (offset < 0) {
                        ti3.P();
                        throw null;
                    }
                    grown[offset + index] = element;
                    offset = next;
                }
                // b is updated only after the copy, using elements.size() again, so the collection
                // must keep its size during the call.
                list.b = elements.size() + list.b;
                changed = true;
            }
            return changed;
        }
    }

    @Override
    public final void clear() {
        if (kind != 0) {
            if (kind != 1) {
                ((ArrayList) delegate).clear();
            } else {
                ((mh4) delegate).g();
            }
        } else {
            ((vg4) delegate).d();
        }
    }

    @Override
    public final boolean contains(Object element) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).contains(element);
            } else {
                return ((mh4) delegate).h(element);
            }
        } else {
            // indexOf returns this same g result, so contains treats any negative value as absent.
            return ((vg4) delegate).g(element) >= 0;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        boolean z;
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).containsAll(elements);
            } else {
                // Stops at the first element that h rejects. An empty collection yields true for
                // every kind.
                mh4 list = (mh4) delegate;
                Iterator it = elements.iterator();
                while (it.hasNext()) {
                    if (!list.h(it.next())) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            vg4 list2 = (vg4) delegate;
            Iterator iterator = elements.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    z = true;
                    break;
                } else if (list2.g(iterator.next()) < 0) {
                    z = false;
                    break;
                }
            }
            return z;
        }
    }

    @Override
    public final Object get(int index) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).get(index);
            } else {
                // Kind 1 reads mh4.b directly once nh4.a has been called with this wrapper and the
                // index.
                nh4.a(this, index);
                return ((mh4) delegate).b[index];
            }
        } else {
            vp4.a(this, index);
            return ((vg4) delegate).f(index);
        }
    }

    @Override
    public final int indexOf(Object element) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).indexOf(element);
            } else {
                return ((mh4) delegate).i(element);
            }
        } else {
            return ((vg4) delegate).g(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).isEmpty();
            } else {
                // Emptiness for kind 1 is just l == 0, the same field that size() returns.
                return ((mh4) delegate).l == 0;
            }
        } else {
            return ((vg4) delegate).h();
        }
    }

    @Override
    public final Iterator iterator() {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).iterator();
            } else {
                // The second sg4 argument repeats the kind, and the first is the start position,
                // as listIterator(int) shows.
                return new sg4(0, 1, this);
            }
        } else {
            return new sg4(0, 0, this);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        int it;
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).lastIndexOf(element);
            } else {
                mh4 list = (mh4) delegate;
                // Scans from the last live index, l - 1, downward, so the highest matching index
                // wins. Intrinsics.areEqual lets null match null.
                it = list.l - 1;
                if (it >= 0) {
                    for (int index = it; -1 < index; index--) {
                        if (Intrinsics.areEqual(element, list.b[index])) {
                            return index;
                        }
                    }
                    return -1;
                }
                return -1;
            }
        } else {
            vg4 list2 = (vg4) delegate;
            // Null is handled separately so equals is never called on it. Scanning starts at b - 1
            // and ignores spare array slots.
            if (element == null) {
                for (int index2 = list2.b - 1; -1 < index2; index2--) {
                    if (list2.a[index2] == null) {
                        return index2;
                    }
                }
            } else {
                for (it = list2.b - 1; -1 < it; it--) {
                    if (element.equals(list2.a[it])) {
                        return it;
                    }
                }
            }
            return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).listIterator();
            } else {
                return new sg4(0, 1, this);
            }
        } else {
            return new sg4(0, 0, this);
        }
    }

    /**
     * Removes and returns the last element; the size is read through size(), so every kind is
     * supported.
     */
    public Object pop() {
        // CollectionsKt.last throws NoSuchElementException on an empty list, so remove is not
        // reached in that case.
        Object last = CollectionsKt.last(this);
        remove(size() - 1);
        return last;
    }

    @Override
    public final Object remove(int index) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).remove(index);
            } else {
                // Both array kinds call their helper with this wrapper and the index before
                // removing through k.
                nh4.a(this, index);
                return ((mh4) delegate).k(index);
            }
        } else {
            vp4.a(this, index);
            return ((vg4) delegate).k(index);
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean z;
        boolean z2;
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).removeAll(elements);
            } else {
                mh4 list = (mh4) delegate;
                // The result is whether l changed after j was called for each element, so removing
                // nothing yields false.
                if (!elements.isEmpty()) {
                    int l = list.l;
                    for (Object obj : elements) {
                        list.j(obj);
                    }
                    if (l != list.l) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            vg4 list2 = (vg4) delegate;
            Iterator it = elements.iterator();
            // Kind 0 follows the same size-comparison rule, here using b.
            int i = list2.b;
            while (it.hasNext()) {
                list2.j(it.next());
            }
            if (i != list2.b) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).retainAll(elements);
            } else {
                mh4 list = (mh4) delegate;
                int oldSize = list.l;
                // Visiting from the highest index down means any shift caused by k at index i
                // moves only slots already checked.
                for (int i = oldSize - 1; -1 < i; i--) {
                    if (!elements.contains(list.b[i])) {
                        list.k(i);
                    }
                }
                return oldSize != list.l;
            }
        } else {
            vg4 list = (vg4) delegate;
            int oldSize = list.b;
            Object[] content = list.a;
            for (int i = oldSize - 1; -1 < i; i--) {
                if (!elements.contains(content[i])) {
                    list.k(i);
                }
            }
            // Returns true when at least one element was dropped, judged by comparing sizes before
            // and after.
            return oldSize != list.b;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).set(index, element);
            } else {
                // The old value is swapped out in place in mh4.b, and capacity is untouched.
                nh4.a(this, index);
                Object[] content = ((mh4) delegate).b;
                Object previous = content[index];
                content[index] = element;
                return previous;
            }
        } else {
            vp4.a(this, index);
            vg4 list = (vg4) delegate;
            // Kind 0 checks 0 <= index < b itself, and list.n receives any index outside that
            // range.
            if (index >= 0 && index < list.b) {
                Object previous2 = list.a[index];
                list.a[index] = element;
                return previous2;
            }
            list.n(index);
            throw null;
        }
    }

    @Override
    public final int size() {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).size();
            } else {
                return ((mh4) delegate).l;
            }
        } else {
            return ((vg4) delegate).b;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).subList(fromIndex, toIndex);
            } else {
                // The view is a ug4 over this wrapper that carries the kind. nh4.b or vp4.b
                // receives the bounds first.
                nh4.b(fromIndex, toIndex, this);
                return new ug4(this, fromIndex, toIndex, 1);
            }
        } else {
            vp4.b(fromIndex, toIndex, this);
            return new ug4(this, fromIndex, toIndex, 0);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        if (kind != 0) {
            if (kind != 1) {
                // Every kind takes the same km.I0 route through this wrapper.
                return km.I0(this, array);
            } else {
                return km.I0(this, array);
            }
        } else {
            return km.I0(this, array);
        }
    }

    /**
     * Defaults to kind 2, which means a plain ArrayList.
     */
    public WrappedList() {
        this.kind = 2;
        this.delegate = new ArrayList();
    }

    /**
     * The caller chooses kind and supplies a matching delegate; nothing is checked here.
     */
    public WrappedList(int i, Object delegate) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object[] toArray() {
        if (kind != 0) {
            if (kind != 1) {
                // As with toArray(Object[]), every kind goes through km.H0 with this wrapper.
                return km.H0(this);
            } else {
                return km.H0(this);
            }
        } else {
            return km.H0(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).listIterator(index);
            } else {
                // index is handed to sg4 as its start position.
                return new sg4(index, 1, this);
            }
        } else {
            return new sg4(index, 0, this);
        }
    }

    @Override
    public final boolean remove(Object element) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).remove(element);
            } else {
                // Removal by value is left to the store's own j method for both array kinds.
                return ((mh4) delegate).j(element);
            }
        } else {
            return ((vg4) delegate).j(element);
        }
    }

    @Override
    public final boolean add(Object element) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).add(element);
            } else {
                ((mh4) delegate).b(element);
                // Kinds 0 and 1 report true whatever the store call does.
                return true;
            }
        } else {
            ((vg4) delegate).a(element);
            return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean z;
        if (kind != 0) {
            if (kind != 1) {
                return ((ArrayList) delegate).addAll(elements);
            } else {
                mh4 list = (mh4) delegate;
                // Kind 1 reuses the positional insert with l as the index, which places the
                // elements at the end.
                return list.e(list.l, elements);
            }
        } else {
            vg4 list = (vg4) delegate;
            Iterator it = elements.iterator();
            // Kind 0 adds elements one at a time through a, and reports a change when b differs
            // afterwards.
            int i = list.b;
            while (it.hasNext()) {
                list.a(it.next());
            }
            if (i != list.b) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }
}
