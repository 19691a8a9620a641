/*
 * Continuation for UriResolver.resolve that keeps the method's locals (counters, item lists, the
 * current Uri and an iterator) across suspensions; on resume it stores the result, sets the
 * label's sign bit and calls resolve again with itself.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public final class UriResolveContinuation extends AbstractDisposable {
    public Object result;
    public int label;
    public int count;
    public int index;
    public List remainingItems;
    public List pendingItems;
    public List resolvedItems;
    public Uri uri;
    public Iterator iterator;
    public final UriResolver owner;

    public UriResolveContinuation(UriResolver owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
