/*
 * Holds StreamingSession.process's suspended state between resumptions: label, the resumed result,
 * and saved locals streamResult and flag. invokeSuspend records the result, marks label, and
 * re-enters process with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StreamingSessionContinuation extends AbstractDisposable {
    public StreamResult streamResult;
    public Object result;
    public boolean flag;
    public int label;
    public final StreamingSession owner;

    public StreamingSessionContinuation(StreamingSession session, Continuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StreamingSession.process(this.owner, false, this);
    }
}
