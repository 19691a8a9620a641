package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the state-machine frames that keep their caller's continuation in a readable field: a
 * real ContinuationImpl (through AbstractDisposable), so the real dispatchers intercept and resume
 * it; completion is the continuation resumed when the frame's function returns.
 */
public abstract class ContinuationBase extends AbstractDisposable {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        // Kept in a readable field as well as handed to the base class, so subclasses reach the
        // caller's continuation directly.
        this.completion = completion;
    }
}
