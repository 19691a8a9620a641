/*
 * Records the value it is resumed with in result, sets the top bit of label, and then calls
 * owner.process again with itself, so that call can read both fields and carry on from where it
 * stopped.
 */
package unnamed;

/**
 * Continuation that re-enters InputSessionApi.process when resumed.
 */
public final class OwnerContinuation extends AbstractDisposable {
   public final InputSessionApi owner;
   
   public Object result;
   public int label;
   
   public OwnerContinuation(InputSessionApi inputSessionApi, AbstractDisposable disposableHandle) {
      super(disposableHandle);
      this.owner = inputSessionApi;
   }
   
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // Reports whatever process did: its value, or suspension.
      return this.owner.process(null, this);
   }
}
