/*
 * Holds the suspension state for one call of RequestSender.send: the request, the resumed result
 * and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RequestSendContinuation extends Continuation2 {
   public TypeRequest typeRequest;
   public Object result;
   public int label;
   public final RequestSender sender;

   public RequestSendContinuation(RequestSender sender, Continuation completion) {
      super(completion);
      this.sender = sender;
   }

   /**
    * Stores the resumed value, then calls send again with a null request and this continuation, so
    * send recovers its state from these fields.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed after suspension.
      this.label |= Integer.MIN_VALUE;
      return this.sender.send(null, this);
   }
}
