/*
 * ValueSource callback that, each time its value is requested, forwards the stored target, source,
 * delay and layout direction to owner.updateParameters and returns Unit. All arguments are fixed
 * at construction, so every call repeats the same update.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScheduledAction implements ValueSource {
   public final ComposeDialog owner;
   public final ValueSource target;
   public final CachePolicy source;
   public final long delayMillis;
   public final LayoutDirection scope;

   public ScheduledAction(ComposeDialog owner, ValueSource target, CachePolicy source, long delayMillis, LayoutDirection scope) {
      this.owner = owner;
      this.target = target;
      this.source = source;
      this.delayMillis = delayMillis;
      this.scope = scope;
   }

   @Override
   public final Object getValue2() {
      long delayMillis = this.delayMillis;
      LayoutDirection scope = this.scope;
      this.owner.updateParameters(this.target, this.source, delayMillis, scope);
      return UnitValue.instance;
   }
}
