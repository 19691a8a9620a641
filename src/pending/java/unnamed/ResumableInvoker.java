/*
 * Suspension frame for SessionStore.resume, whose saved fields hold its state across a suspension.
 * invokeSuspend records the result, sets label's high bit and re-enters owner.resume with this
 * frame.
 */
package unnamed;

public final class ResumableInvoker extends Continuation2 {
   public Object result;
   public int label;
   public String savedText;
   public StoredState savedState;
   public final SessionStore owner;

   public ResumableInvoker(SessionStore owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.resume(null, this);
   }
}
