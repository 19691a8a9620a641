package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five composables, chosen by kind: 0 ActionRow, 1 ComposeItem, 2 StyledText, 3
 * Backdrop, anything else RunnerContent.
 */
public final class ComposeLambdaWrapper implements Function2 {
   public final int kind;
   public final int flags;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final int changed;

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

   @Override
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
         SharedUtils.ComposeItem(this.arg1, this.flags, state, modifier, (Composer)composer, itemFlags);
         return unit;
      case 2:
         String text = (String)this.arg1;
         ContentAlignment alignment = (ContentAlignment)this.arg2;
         Shape shape = (Shape)this.arg3;
         ((Integer)changedValue).getClass();
         Parser.StyledText(text, alignment, shape, (Composer)composer, ComposeUiUtils.updateChangedFlags(this.flags | 1), this.changed);
         return unit;
      case 3:
         ContentAlignment backdropAlignment = (ContentAlignment)this.arg1;
         Alignment contentAlignment = (Alignment)this.arg2;
         Modifier backdropModifier = (Modifier)this.arg3;
         ((Integer)changedValue).getClass();
         AppThemeDefaults.Backdrop(backdropAlignment, contentAlignment, backdropModifier, (Composer)composer, ComposeUiUtils.updateChangedFlags(this.flags | 1), this.changed);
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

   /**
    * The caller gives kind, which must be 2 or more for the casts in apply to fit.
    */
   public ComposeLambdaWrapper(Object arg1, Object arg2, Object arg3, int flags, int changed, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.flags = flags;
      this.changed = changed;
   }
}
