/*
 * Continuation frame for owner.emit. resume stores the result, marks the frame as resumed, and
 * calls emit again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends AbstractDisposable {

    public final MultiCollector owner;

    public Object result;

    public int label;

    
    public RepositoryContinuation(MultiCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = (result);
        // Sets the sign bit while keeping the lower bits of label, so emit can tell that it is
        // resuming and from which point.
        this.label = (this.label | Integer.MIN_VALUE);

        return this.owner.emit(null, this);
    }
}
