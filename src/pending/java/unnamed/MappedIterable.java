/*
 * ElementSequence wrapping a source sequence. Kind 0 maps each element lazily through the
 * transform, and any other kind iterates through a FilteringIterator built from this object.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements ElementSequence {
    public final int kind;
    public final ElementSequence source;
    public final ValueTransform transform;

    public MappedIterable(ElementSequence source, ValueTransform transform, int type) {
        this.kind = type;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0: {
                Iterator sourceIterator = this.source.iterator();
                ValueTransform transform = this.transform;
                // Each call opens a fresh iterator on the source, so the sequence can be iterated
                // more than once if the source allows it.
                return new MappingIterator(sourceIterator, transform);
            }
            default: {
                // The FilteringIterator receives the whole MappedIterable, so it reads the source
                // and the transform from it.
                return new FilteringIterator(this);
            }
        }
    }
}
