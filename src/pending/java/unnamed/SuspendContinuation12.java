/*
 * Continuation for ConfigStore.readDynamicMode: invokeSuspend stores the resumed object, sets the
 * top bit of state and re-enters readDynamicMode with itself.
 */
package unnamed;

public final class SuspendContinuation12 extends AbstractDisposable {
   public Object result;
   public int state;
   public final ConfigStore configStore;

   public SuspendContinuation12(ConfigStore cs, AbstractDisposable continuation) {
      super(continuation);
      this.configStore = cs;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      this.state |= Integer.MIN_VALUE;
      return this.configStore.readDynamicMode(this);
   }
}
