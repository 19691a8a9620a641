/*
 * Continuation state for ResponseStreamCollector.handleMessage. Its fields keep the item, builder,
 * iterator and index across suspensions, and each resume sets label's sign bit and re-enters
 * handleMessage with this object.
 */
package unnamed;

import java.util.Iterator;

public final class StreamingCollector extends AbstractDisposable {
    public StreamItem item;

    public StringBuilder builder;

    public Iterator iterator;

    public int index;

    public Object result;

    public int label;
        public final ResponseStreamCollector owner32;

        public StreamingCollector(ResponseStreamCollector collector, ContinuationLink completion) {

            super(completion);
            this.owner32 = collector;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= 1 << 31;
            return this.owner32.handleMessage(null, this);
        }
    }
