/*
 * Captures the arguments for a themed surface and renders it when invoked with a Composer and an
 * Integer, returning the unit value. The constructor fixes the fifteen fields. Then apply casts
 * the Composer, converts the stored changed and mask bits, and forwards everything to
 * ThemedComponents.themedSurface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds a themed surface's arguments and renders it when invoked.
 */
public final class ContentRenderer3 implements BinaryOperation {
   public final boolean enabled;
   public final Modifier state;
   public final ValueSource callback;
   public final boolean flag;
   public final ComposableLambda5 config;
   public final TextStyling style;
   public final BinaryOperation content;
   public final TimedFactory factory;
   public final TypographyStyle typography;
   public final SizeTokens sizes;
   public final BorderLine border;
   public final float weight;
   public final ClickAction action;
   public final int changed;
   public final int changedMask;

   /**
    * Stores each argument unchanged with no checks, so any null reaches themedSurface as it is.
    */
   public ContentRenderer3(boolean enabled, Modifier state, ValueSource callback, boolean flag, ComposableLambda5 config, TextStyling style, BinaryOperation content, TimedFactory factory, TypographyStyle typography, SizeTokens sizes, BorderLine border, float weight, ClickAction action, int changed, int changedMask) {
      this.enabled = enabled;
      this.state = state;
      this.callback = callback;
      this.flag = flag;
      this.config = config;
      this.style = style;
      this.content = content;
      this.factory = factory;
      this.typography = typography;
      this.sizes = sizes;
      this.border = border;
      this.weight = weight;
      this.action = action;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   @Override
   public Object apply(Object first, Object second) {
      // The Integer argument that follows is only null-checked. The stored changed bits are used
      // in its place.
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // OR-ing 1 into the changed bits forces this recomposition. spreadBitPairs then converts
      // both the changed and the default-mask bit sets before passing them on.
      int changedBits = ComposeUiUtils.spreadBitPairs(this.changed | 1);
      int maskBits = ComposeUiUtils.spreadBitPairs(this.changedMask);
      // Arguments keep constructor order, with the composer and the two spread bit sets appended
      // last.
      ThemedComponents.themedSurface(this.enabled, this.state, this.callback, this.flag, this.config, this.style, this.content, this.factory, this.typography, this.sizes, this.border, this.weight, this.action, composer, changedBits, maskBits);
      // The render has no result, so the shared unit value is returned.
      return UnitValue.instance;
   }
}
