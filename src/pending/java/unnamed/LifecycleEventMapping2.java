/*
 * Table from LifecycleEvent ordinal to switch case number: ON_START 1, ON_STOP 2, ON_DESTROY 3,
 * other events 0.
 */
package unnamed;

public abstract class LifecycleEventMapping2 {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] values = new int[LifecycleEvent.values().length];
      // Each NoSuchFieldError is caught, so a constant absent at run time leaves its slot 0
      // instead of failing class loading.
      try {
         values[LifecycleEvent.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = values;
   }
}
