/*
 * Saved state for SuspendOwner.resume: L$0 keeps a SuspendTarget across a suspension, and
 * invokeSuspend stores the resumed value, sets label's sign bit and calls resume again with
 * itself.
 */
package unnamed;

public final class SuspendContinuation26 extends ContinuationBase {
  public SuspendTarget L$0;
  public Object result;
  public int label;
  public final SuspendOwner this$0;

  public SuspendContinuation26(SuspendOwner suspendOwner, ContinuationBase completion) {
    super(completion);
    this.this$0 = suspendOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resume(null, null, this);
  }
}
