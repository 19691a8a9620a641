/*
 * Continuation that, on resumption, saves the result in value, sets the top bit of state and
 * re-enters WrapperOwner.resume with itself; wrapped and index are not touched here.
 */
package unnamed;

public final class SuspendWrapperContinuation extends AbstractDisposable {
   public Object value;
   public int state;
   public final WrapperOwner owner;
   public ResultSink2 wrapped;
   public int index;

   public SuspendWrapperContinuation(WrapperOwner wrapper, AbstractDisposable continuation) {
      super(continuation);
      this.owner = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return owner.resume(this);
   }
}
