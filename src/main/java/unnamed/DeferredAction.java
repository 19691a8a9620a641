/*
 * Runs a transform on demand when its value is requested. Kinds 0 and 1 pass the holder's current
 * state value to the target, while any other kind passes the holder itself. The result is always
 * the Unit instance.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements ValueSource {
   public final int kind;
   public final ValueTransform target;
   public final StateHolder holder;

   public DeferredAction(ValueTransform target, StateHolder holder, int kind) {
      this.kind = kind;
      this.target = target;
      this.holder = holder;
   }

   @Override
   public Object getValue() {
      int kind = this.kind;
      Unit unit = UnitValue.instance;
      StateHolder holder = this.holder;
      ValueTransform target = this.target;
      // Kinds 0 and 1 run identical branches; kind 2, for example, falls to default and hands over
      // the whole holder.
      switch (kind) {
         case 0:
            target.transform(holder.state.getValue());
            break;
         case 1:
            target.transform(holder.state.getValue());
            break;
         default:
            target.transform(holder);
      }

      return unit;
   }
}
