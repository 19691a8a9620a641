/*
 * Resume state for MemoryRepository.runLogged. resumeWith records the result, sets the sign bit of
 * label, and calls runLogged again with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation21 extends AbstractDisposable {
   public String savedText;
   public Object result;
   public int label;
   public final MemoryRepository owner;

   public SuspendContinuation21(MemoryRepository owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runLogged(null, null, this);
   }
}
