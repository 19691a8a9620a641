/*
 * Holds the suspended state of an animation call: start and target values, the animation handle,
 * the target, the last result and a label. On resume, invokeSuspend stores the result, sets the
 * top bit of label and calls ContextRepository.animate again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ComposeContinuation extends AbstractDisposable {
    public float startValue;
    public float targetValue;
    public AnimationHandle animation;
    public AnimationTarget target;
    public Object result;
    public int label;

    public ComposeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ContextRepository.animate(null, 0.0F, 0.0F, null, null, null, this);
    }
}
