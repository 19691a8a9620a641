/*
 * Suspend continuation that stores the resumed result, sets the top bit of label, and calls the
 * owner again with itself. tag, key and source hold state across that suspension.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
   public String tag;
   public String key;
   public MemoryCorpusState source;
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public OwnerContinuation(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
