/*
 * Saved state for the suspending ChatAttachmentService.executeAndReply. The L$ fields keep locals
 * across a suspension, result holds the value delivered on resume, and label records where to
 * continue.
 */
package unnamed;

import java.util.ArrayList;

public final class ExecuteContinuation2 extends ContinuationBase {
  public ExecutionScope L$1;
  public ArrayList L$2;
  public ReplyBuilder L$3;
  public ReplyPart L$4;
  public ReplyPart L$5;
  public Object result;
  public int label;
  public final ChatAttachmentService this$0;

  public ExecuteContinuation2(ChatAttachmentService chatAttachmentService, ContinuationBase completion) {
    super(completion);
    this.this$0 = chatAttachmentService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label lets the re-entered method tell a resumption from a fresh
    // call; the arguments are null because its state comes from this object.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.executeAndReply(null, null, null, this);
  }
}
