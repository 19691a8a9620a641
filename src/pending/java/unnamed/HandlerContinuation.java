/*
 * Continuation state for ChatAttachmentService.searchSkills. invokeSuspend stores the result, sets
 * label's sign bit and re-enters searchSkills with a null first argument and this object.
 */
package unnamed;

import java.util.List;

public final class HandlerContinuation extends AbstractDisposable {
   public Object result;
   public int label;
   public String name;
   public List items;
   public List tags;
   public final ChatAttachmentService this$0;

   public HandlerContinuation(ChatAttachmentService service, AbstractDisposable completion) {
      super(completion);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.searchSkills(null, this);
   }
}
