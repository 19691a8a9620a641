/*
 * Continuation state for a suspending Resolver.attachSummaries call; resuming it re-enters that
 * method with this object.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation2 extends Continuation2 {
   public List L$1;
   public Object result;
   public int label;
   public final Resolver this$0;

   public SuspendContinuation2(Resolver resolver, Continuation2 completion) {
      super(completion);
      this.this$0 = resolver;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin coroutine convention marking a resumption
      // rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.attachSummaries(this, null, null);
   }
}
