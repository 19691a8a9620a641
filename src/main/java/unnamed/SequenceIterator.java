package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Walks a Sequence once (the iterator a for-loop over a Kotlin Sequence takes); kind is kept for
 * the callers' form and does not change the walk.
 */
public final class SequenceIterator implements Iterator {
    public final Iterator delegate;
    public final byte kind;

    public SequenceIterator(Sequence sequence, byte kind) {
        // The iterator is taken here once, so a later walk needs a new SequenceIterator.
        this.delegate = sequence.iterator();
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }
}
