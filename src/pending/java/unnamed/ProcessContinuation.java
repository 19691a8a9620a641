/*
 * Continuation for ModelRepository.hasValidKey: invokeSuspend records the resumed value, sets the
 * top bit of state and calls hasValidKey again with owner and this object.
 */
package unnamed;

public final class ProcessContinuation extends AbstractDisposable {
   public Object value;
   public int state;
   public final ModelRepository owner;
   public ModelRepository process;

   public ProcessContinuation(ModelRepository mb, AbstractDisposable continuation) {
      super(continuation);
      this.owner = mb;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return ModelRepository.hasValidKey(owner, this);
   }
}
