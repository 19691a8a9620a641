/*
 * Continuation state for StreamOwner.process: invokeSuspend saves the result, sets label's sign
 * bit and re-enters process with 0 and itself.
 */
package unnamed;

public final class StreamContinuation extends AbstractDisposable {
   public Object result;
   public int label;
   public int labelFlags;
   public final StreamOwner this$0;

   public StreamContinuation(StreamOwner owner, AbstractDisposable completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(0, this);
   }
}
