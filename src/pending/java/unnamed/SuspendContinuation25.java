/*
 * Keeps the resume state for MemoryStatusWriter.resumeWrite: the incoming result and a label.
 */
package unnamed;

public final class SuspendContinuation25 extends AbstractDisposable {
   public int label;
   public Object firstResult;

   public SuspendContinuation25(CoroutineContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.firstResult = $result;
      // Sets the top bit of label, then calls resumeWrite again with this object and null for
      // every other argument.
      this.label |= -2147483648;
      return MemoryStatusWriter.resumeWrite(this, null, null, null, null, null);
   }
}
