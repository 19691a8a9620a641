/*
 * Holds a wrapper whose apply restarts one of four composables chosen by kind. It passes the three
 * captured arguments, the flags and changed ints, and the composer. Kinds 0 and 1 set bit 0 on
 * changed before updating it, while kind 2 and the default set bit 0 on flags and pass changed
 * through unaltered. The two constructors fix kind at 0 and 1, with argument order matching those
 * two calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Out of the build: ComposeLambdaWrapper's kinds 0, 1, 2 and 4 (default) with the kind-0 and kind-1 constructors,
 * moved here verbatim so that ComposeLambdaWrapper (kind 3, AppThemeDefaults.Backdrop's restart) compiles. They
 * restart ChatMarkdownKt.ActionRow, SharedUtils.ComposeItem, Parser.StyledText and RunnerComposables.RunnerContent,
 * composables no file holds, and no file creates them.
 */
final class ComposeLambdaWrapperUncreatedKinds {
  /**
   * All fields are public and mutable. Any kind other than 0, 1 or 2 runs the RunnerContent path.
   */
  static final class ComposeLambdaWrapper {
   public int kind;
   public int flags;
   public Object arg1;
   public Object arg2;
   public Object arg3;
   /**
    * A mask of changed bits. In kinds 0 and 1 it is ORed with 1 and updated. In the other kinds it
    * is passed through unaltered as the last argument.
    */
   public int changed;

   /**
    * changedValue is only cast and discarded, and the masks come from the stored fields. The cast
    * still throws ClassCastException if the argument is not an Integer.
    */
   public final Object apply(Object composer, Object changedValue) {
      Unit unit = UnitValue.instance;
      switch(this.kind) {
      case 0:
         ClickHandler first = (ClickHandler)this.arg1;
         ClickHandler second = (ClickHandler)this.arg2;
         ClickHandler third = (ClickHandler)this.arg3;
         ((Integer)changedValue).intValue();
         // Cases 0 and 1 force recomposition through changed; the others through flags and pass
         // changed unaltered.
         int rowFlags = ComposeUiUtils.updateChangedFlags(this.changed | 1);
         ChatMarkdownKt.ActionRow(this.flags, first, second, third, (Composer)composer, rowFlags);
         return unit;
      case 1:
         ItemState state = (ItemState)this.arg2;
         Modifier modifier = (Modifier)this.arg3;
         ((Integer)changedValue).getClass();
         int itemFlags = ComposeUiUtils.updateChangedFlags(this.changed | 1);
         // In kind 1, arg1 goes through uncast as an Object, with flags between it and the state.
         SharedUtils.ComposeItem(this.arg1, this.flags, state, modifier, (Composer)composer, itemFlags);
         return unit;
      case 2:
         String text = (String)this.arg1;
         ContentAlignment alignment = (ContentAlignment)this.arg2;
         Shape shape = (Shape)this.arg3;
         ((Integer)changedValue).getClass();
         Parser.StyledText(text, alignment, shape, (Composer)composer, ComposeUiUtils.updateChangedFlags(this.flags | 1), this.changed);
         return unit;
      default:
         ExclusiveRunner runner = (ExclusiveRunner)this.arg1;
         ContentAlignment runnerAlignment = (ContentAlignment)this.arg2;
         ContentFunction3 body = (ContentFunction3)this.arg3;
         ((Integer)changedValue).getClass();
         RunnerComposables.RunnerContent(runner, runnerAlignment, body, (Composer)composer, ComposeUiUtils.updateChangedFlags(this.flags | 1), this.changed);
         return unit;
      }
   }

   /**
    * Always kind 0; the three handlers go to ActionRow.
    */
   public ComposeLambdaWrapper(int flags, ClickHandler arg1, ClickHandler arg2, ClickHandler arg3, int changed) {
      this.kind = 0;
      this.flags = flags;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.changed = changed;
   }

   /**
    * Always kind 1; the ComposeItem path.
    */
   public ComposeLambdaWrapper(Object arg1, int flags, ItemState arg2, Modifier arg3, int changed) {
      this.kind = 1;
      this.arg1 = arg1;
      this.flags = flags;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.changed = changed;
   }
  }
}
