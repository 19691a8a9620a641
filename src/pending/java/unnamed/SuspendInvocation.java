/*
 * Continuation object for a suspending call in CoroutineOwner. invokeSuspend stores the resumed
 * result and calls owner.resume with null and this object, passing back its return value. Two
 * further slots hold a ChatRoomV2 and a queue entity.
 */
package unnamed;

public final class SuspendInvocation extends AbstractDisposable {
   public final CoroutineOwner owner;
   public Object result;
   public int resultFlags;
   public ChatRoomV2 sourceState;
   public ChatHistoryIndexQueueEntity callbackState;

   public SuspendInvocation(CoroutineOwner owner, AbstractDisposable completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the owner.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
