/*
 * Turns a Choreographer frame into a continuation resume: the frame time goes to the stored
 * action, and its result, or a Failure for anything it throws, resumes the sink.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final ResumableContinuation sink;
    public final ValueTransform frameAction;

    public FrameCallbackAdapter(ResumableContinuation sink, FrameAwaitElement frameAwaitElement, ValueTransform transform) {
        super();
        this.sink = sink;
        this.frameAction = transform;
    }
    @Override
    public final void doFrame(long p1) {
        Object result;
        try {
            result = this.frameAction.transform(Long.valueOf(p1));
        } catch (Throwable th) {
            // Catching every Throwable means the sink is resumed even when the action throws.
            result = new Failure(th);
        }
        this.sink.resumeWith(result);
    }
}
