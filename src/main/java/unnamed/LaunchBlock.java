/*
 * Compose function object that, when invoked with a composer, renders ButtonKt.ImportSourcePicker
 * with the stored click handler and callback and returns Unit. Flags come from
 * ComposeUiUtils.spreadBitPairs(1), and every variant value reaches the same branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock implements Function2<Composer, Integer, Unit> {
   public final int variant;
   public final ClickHandler scope;
   public final Callback block;

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      Composer composerHandle = composer;
      ((Integer) changed).intValue();
      switch (this.variant) {
      case 0:
      default:
         ButtonKt.ImportSourcePicker(ComposeUiUtils.spreadBitPairs(1), composerHandle, this.scope, this.block);
         return Unit.INSTANCE;
      }
   }

   public LaunchBlock(Callback block, ClickHandler scope, int key) {
      // The variant is fixed at 0 whatever key is passed, so invoke always takes the picker
      // branch.
      this.variant = 0;
      this.block = block;
      this.scope = scope;
   }
}
