/*
 * Recomposition callback: invoking it with a composer calls BaseAction.executeAction with the
 * captured flags, state and onEvent, ignores the second argument and returns UnitValue.instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/** Recomposition lambda that re-invokes the composable with updated changed flags. */
public final class ContentLambda implements Function2 {
   public final int flags;

   public final Action state;

   public final Callback onEvent;

   public final int changedFlags;

   public ContentLambda(int flags, Action state, Callback onEvent, int changedFlags) {
      this.flags = flags;
      this.state = state;
      this.onEvent = onEvent;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Sets the low bit of changedFlags before spreadBitPairs rewrites the value.
      int updatedFlags = ComposeUiUtils.spreadBitPairs(this.changedFlags | 1);
      BaseAction.executeAction(this.flags, this.state, this.onEvent, composer, updatedFlags);
      return UnitValue.instance;
   }
}
