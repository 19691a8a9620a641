/*
 * Captures a composable call's arguments so Compose can replay the call later with a fresh
 * composer. The constructor stores three untyped arguments, two flag masks and a kind. apply
 * switches on kind and, for kind 3, casts the arguments to a Modifier, a Shape and content and
 * calls AppThemeDefaults.Backdrop.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;

public final class ComposeLambdaWrapper implements BinaryOperation {
   public final int kind;
   public final int flags;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final int changed;

   @Override
   public final Object apply(Object composer, Object changedValue) {
      Unit unit = UnitValue.instance;
      switch(this.kind) {
      case 3:
         Modifier modifier = (Modifier)this.arg1;
         Shape shape = (Shape)this.arg2;
         Object content = this.arg3;
         ((Integer)changedValue).getClass();
         // The lowest bit is OR-ed into flags before updateChangedFlags. changed is passed on as
         // stored, and the incoming changed value is not used.
         AppThemeDefaults.Backdrop(modifier, shape, content, (Composer)composer, ComposeUiUtils.updateChangedFlags(this.flags | 1), this.changed);
         return unit;
      default:
         // Kinds 0, 1, 2 and 4 stand in ComposeLambdaWrapperUncreatedKinds (src/pending).
         throw new IllegalStateException("ComposeLambdaWrapper: no kind " + this.kind);
      }
   }

   public ComposeLambdaWrapper(Object arg1, Object arg2, Object arg3, int flags, int changed, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.flags = flags;
      this.changed = changed;
   }
}
