/*
 * Continuation frame for owner.compactInternal. resume stores the result, marks the frame as
 * resumed and calls compactInternal with itself; items keeps a list between resumptions.
 */
package unnamed;

import java.util.List;

public final class ScopedContinuation extends AbstractDisposable {

    public Object result;

    public int state;

    public final HistoryCompactor owner;

    public List items;

    
    public ScopedContinuation(HistoryCompactor owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = (result);
        // Sets the sign bit while keeping the lower bits of state, so compactInternal can tell
        // that it is resuming and from which point.
        this.state = (this.state | Integer.MIN_VALUE);

        return this.owner.compactInternal(this);
    }
}
