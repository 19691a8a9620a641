/*
 * Lazy iterator for three sequence kinds, picked by constructor. Filtering keeps source items
 * whose predicate result equals matchValue. Flattening walks the iterator derived from each source
 * item in turn. Take-while yields items until the predicate first fails. hasNext looks ahead and
 * caches the result in nextItem and state, and next consumes that cache, so repeated hasNext calls
 * read no extra source items. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, MappedMarker {
    /**
     * Kinds 0 and 2: the looked-ahead item; kind 1: the current inner iterator.
     */
    public Object nextItem;
    // 0: filtering, 1: flattening, 2: take-while
    public final int kind;
    public final ItemSequence sequence;
    public final Iterator iterator;
    // -1: not computed, 0: none/done, 1: item ready, 2: exhausted (flattening)
    public int state;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.kind = 0;
        this.sequence = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Kind 0. Reads until a predicate result equals matchValue; with is-even and matchValue false,
     * 2, 4, 5 stops on 5. An exhausted source sets state 0, and hasNext never leaves that state.
     */
    public final void findNextMatch() {
        FilteringSequence filteringSequence = (FilteringSequence) this.sequence;
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                if (((Boolean) filteringSequence.predicate.transform(next)).booleanValue() == filteringSequence.matchValue) {
                    this.nextItem = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    /**
     * Kind 2. Reads one source item, and a failing or missing one sets state 0 for good, because
     * look-ahead runs only from -1. The failing item is consumed: x < 3 over 1, 2, 5, 3 yields 1
     * and 2 and never reads 3.
     */
    public final void takeNextMatch() {
        Iterator it = this.iterator;
        boolean hasNext = it.hasNext();
        boolean matches = false;
        if (hasNext) {
            Object next = it.next();
            if (((Boolean) ((TakeWhileSequence) this.sequence).predicate.transform(next)).booleanValue()) {
                matches = true;
            }
            if (matches) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Kind 1. Keeps the current inner iterator while it has items; otherwise it maps source items
     * through transformer and then iteratorOf until one is non-empty. If each item maps to its
     * list's iterator, [1, 2], [], [3] yields 1, 2, 3. Once the source is spent, state 2 ends
     * iteration for good.
     */
    public final boolean ensureItemIterator() {
        FlatteningSequence flatteningSequence = (FlatteningSequence) this.sequence;
        Iterator it = (Iterator) this.nextItem;
        if (it == null || !it.hasNext()) {
            while (this.iterator.hasNext()) {
                Iterator it2 = (Iterator) flatteningSequence.iteratorOf.transform(flatteningSequence.transformer.transform(this.iterator.next()));
                if (it2.hasNext()) {
                    this.nextItem = it2;
                    this.state = 1;
                    return true;
                }
            }
            this.state = 2;
            this.nextItem = null;
            return false;
        }
        this.state = 1;
        return true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                return this.state == 1;
            case 1:
                int i = this.state;
                // State 1 means an inner item is ready, 2 means exhausted, and 0 asks
                // ensureItemIterator again.
                return i != 1 ? i == 2 ? false : ensureItemIterator() : true;
            default:
                if (this.state == -1) {
                    takeNextMatch();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                if (this.state != 0) {
                    Object obj = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    return obj;
                }
                ComposeFallback.noSuchElement();
                return null;
            case 1:
                int i = this.state;
                if (i != 2) {
                    if (i != 0 || ensureItemIterator()) {
                        // Reset to 0 so the next call re-checks the current inner iterator.
                        this.state = 0;
                        Iterator current = (Iterator) this.nextItem;
                        current.getClass();
                        return current.next();
                    }
                    ComposeFallback.noSuchElement();
                    return null;
                }
                ComposeFallback.noSuchElement();
                return null;
            default:
                if (this.state == -1) {
                    takeNextMatch();
                }
                if (this.state != 0) {
                    Object obj3 = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    return obj3;
                }
                ComposeFallback.noSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * state keeps its default 0, which for this kind means the inner iterator is unchecked, not
     * finished.
     */
    public FilteringIterator(FlatteningSequence flatteningSequence) {
        this.kind = 1;
        this.sequence = flatteningSequence;
        this.iterator = flatteningSequence.source.iterator();
    }

    public FilteringIterator(TakeWhileSequence takeWhileSequence) {
        this.kind = 2;
        this.sequence = takeWhileSequence;
        this.iterator = takeWhileSequence.source.iterator();
        this.state = -1;
    }
}
