/*
 * Captures a size, a modifier and flags so that a composer can later draw an ImageContent
 * placeholder with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ThemeRenderer implements BinaryOperation {
   public final float size;
   public final Modifier state;
   public final int flags;

   public ThemeRenderer(float size, Modifier state, int flags) {
      this.size = size;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public Object apply(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      int changedBits = ComposeUiUtils.spreadBitPairs(this.flags | 1);
      ImageContent.Placeholder(this.size, this.state, composer, changedBits);
      return UnitValue.instance;
   }
}
