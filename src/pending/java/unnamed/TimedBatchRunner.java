/*
 * Function2 that replays one captured Coroutines.render call with the Composer it is given. All
 * other arguments are the ones captured at construction.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedBatchRunner implements Function2 {
   public final ClickHandler renderer;
   public final ContentAlignment scene;
   public final boolean enabled;
   public final Brush config;
   public final Alignment clock;
   public final Function2 fallback;
   public final int flags;
   public final int count;

   public TimedBatchRunner(ClickHandler renderer, ContentAlignment scene, boolean enabled, Brush config, Alignment clock, Function2 fallback, int flags, int count) {
      this.renderer = renderer;
      this.scene = scene;
      this.enabled = enabled;
      this.config = config;
      this.clock = clock;
      this.fallback = fallback;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      // The changed argument is only null-checked; its value is otherwise ignored.
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // Sets bit 0 of the stored flags before ChangedFlags.update; for example, flags 6 becomes 7
      // before the update.
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      // The arguments are passed in their captured order, with the composer and updated flags
      // inserted before count.
      Coroutines.render(this.renderer, this.scene, this.enabled, this.config, this.clock, this.fallback, composer, updatedFlags, this.count);
      return Unit.INSTANCE;
   }
}
