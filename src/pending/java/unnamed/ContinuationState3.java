/*
 * Suspension frame for SearchPlanner.execute: it keeps the buffer, result and value across a
 * suspension, and invokeSuspend stores the resumed result before calling execute again with this
 * frame.
 */
package unnamed;

public final class ContinuationState3 extends AbstractDisposable {

    public StringBuilder buffer;
    public ValueHolder3 result;
    public Object value;
    public int state;
    public final SearchPlanner owner;
    public ContinuationState3(SearchPlanner searchPlanner, AbstractDisposable continuation) {
        super(continuation);
        this.owner = searchPlanner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks the continuation as resumed before re-entering the suspend call
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
