/*
 * Calls ComposeWrappers.wrapContent again with the captured state, content and flags whenever
 * Compose invokes it with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableLambda extends IntValueBase implements Function2 {
   public final ContentAlignment state;
   public final Function2 content;
   public final int flags;

   public ComposableLambda(ContentAlignment state, Function2 content, int flags) {
      super(2);
      this.state = state;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object apply(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The incoming changed value is read but not used. The lowest bit is OR-ed into the stored
      // flags before updateChangedFlags.
      int updatedFlags = ComposeUiUtils.updateChangedFlags(this.flags | 1);
      ComposeWrappers.wrapContent(this.state, this.content, (Composer)composer, updatedFlags);
      return UnitValue.instance;
   }
}
