/*
 * Resumption state for a suspended ScaleAnimator.animate call. invokeSuspend stores the result,
 * sets the sign bit of label to mark a resume, and calls animate again with itself.
 */
package unnamed;

public final class AsyncContinuation extends Continuation2 {
    public AsyncContinuation(ScaleAnimator animator, Continuation2 completion) {
        super(completion);
        this.animator = animator;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return animator.animate(null, null, null, this);
    }

    public final ScaleAnimator animator;
}
