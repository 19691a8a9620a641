/*
 * Resume object for a suspending SettingsSuspendInvoker call. When resumed, invokeSuspend stores
 * the incoming result, sets the top bit of label, and calls owner.invoke again with null and this
 * object, so the invoker can tell a resume from a first call.
 */
package unnamed;

public final class SuspendContinuation9 extends AbstractDisposable {
   public final SettingsSuspendInvoker owner;
   
   public Object result;
   public int label;
   
   public SuspendContinuation9(SettingsSuspendInvoker settingsSuspendInvoker, Continuation continuation) {
      super(continuation);
      this.owner = settingsSuspendInvoker;
   }
   
   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
