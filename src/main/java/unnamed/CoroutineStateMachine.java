/*
 * Holds the locals and resume point of ChatLaunchViewModel.runSuspending across suspensions. D
 * stores the value it was resumed with and calls back into that function with this same object, so
 * the function continues from where it stopped.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CoroutineStateMachine extends Continuation2 {
   public List pendingItems;
   public Map itemIndex;
   public AvailableChatModel currentStep;
   public Object savedValue;
   public Object savedOther;
   public MutableStateFlow lockedSource;
   public Object savedState;
   public int spillIndex;
   public Object result;
   public int label;
   public final ChatLaunchViewModel owner;

   public CoroutineStateMachine(ChatLaunchViewModel owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object D(Object result) {
      // Stored before the call below so runSuspending can read the value this frame was resumed
      // with.
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspending function.
      this.label |= 0x80000000;
      return ChatLaunchViewModel.runSuspending(this.owner, null, this);
   }
}
