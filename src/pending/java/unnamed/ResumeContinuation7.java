/*
 * Continuation for a ChatViewModel suspend step whose fields hold state kept across suspension.
 * Resuming stores the result and re-enters ChatViewModel.continueWith with this object.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResumeContinuation7 extends Continuation2 {
   public ChatRoomV2 store;
   public MutableStateFlow flowState;
   public Object result;
   public int resumeFlags;
   public final ChatViewModel owner;

   public ResumeContinuation7(ChatViewModel owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object resumeWithResult(Object value) {
      this.result = value;
      // Sets the top bit of resumeFlags and keeps the other bits before control goes back.
      this.resumeFlags |= 0x80000000;
      return ChatViewModel.continueWith(this.owner, this);
   }
}
