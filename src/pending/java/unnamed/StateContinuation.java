/*
 * Continuation for ChatAttachmentService.process. invokeSuspend stores the resumed value in
 * result, flags label, and calls process again with null arguments and this object as the last
 * argument.
 */
package unnamed;

import java.util.Set;

public final class StateContinuation extends AbstractDisposable {
   public int label;
   public final ChatAttachmentService service;
   public Object result;
   public Set pendingSet;
   public Set seenSet;
   public FilterState state;

   public StateContinuation(ChatAttachmentService service, AbstractDisposable completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.service.process(null, null, null, false, this);
   }
}
