/*
 * Holds the state of a suspended SettingsSuspendInvoker.invoke call: the value it resumed with and
 * its state label.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl
{
   public Object result;
   public int label;
   public final SettingsSuspendInvoker owner;

   public SuspendContinuation6(SettingsSuspendInvoker owner,
         Continuation completion)
   {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      // Setting the sign bit marks the label as resumed before invoke is entered again with this
      // same object.
      this.label |= -2147483648;
      return this.owner.invoke(null, this);
   }
}
