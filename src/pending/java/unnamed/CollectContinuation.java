/*
 * Saves a collecting loop's position across suspensions: the index, collector, iterator and the
 * most recent result.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2 {

    public int index;
    public tj2 collector;
    public Iterator iterator;
    public Object result;
    public int labelBits;

    @Override
    public final Object D(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is ORed into labelBits to set its top bit before qh2.b is entered
        // again with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return qh2.b(null, null, this);
    }

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
