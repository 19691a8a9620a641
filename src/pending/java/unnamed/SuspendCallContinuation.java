/*
 * Holds the suspended state of a SettingsSuspendInvoker call. On resume it stores the result, sets
 * the sign bit of label to mark a resume, and re-enters invoke with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SettingsSuspendInvoker owner13;

   public SuspendCallContinuation(SettingsSuspendInvoker owner, Continuation completion) {
      super(completion);
      this.owner13 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner13.invoke(null, this);
   }
}
