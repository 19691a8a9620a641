/*
 * A suspension frame for PageLoader.load. It carries the loop state (step, offset, count, total,
 * page index and iterator) across suspensions. invokeSuspend saves the result, marks label with
 * the sign bit as a resume, and re-enters load with itself.
 */
package unnamed;

import java.util.Iterator;

public final class PagingContinuation extends Continuation2 {
    public int label;

    public PagingContinuation(PageLoader loader, Continuation2 completion) {
        super(completion);
        this.loader = loader;
    }

    public int step;
    public int offset;
    public int count;
    public int total;
    public int pageIndex;
    public Iterator iterator;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return loader.load(this);
    }

    public final PageLoader loader;
}
