/*
 * Sequence over a given iterator: iterator() returns that same object on every call, whatever kind
 * holds, so its items are seen only once in total.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final int kind;
    public final Iterator source;

    public IterableWrapper(Iterator it, int i) {
        this.kind = i;
        this.source = it;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        return this.source;
    }
}
