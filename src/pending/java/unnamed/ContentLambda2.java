/*
 * Implements a binary operation that takes a Compose composer and a boxed changed-flags integer,
 * and emits one of several UIs chosen by a mode fixed at construction. Three constructors fill the
 * same untyped fields, and apply casts them back to the types its branch expects, so each field's
 * real type must match the constructor and mode used. Modes 0 and 2 forward the stored values to a
 * tag editor dialog or sheet. Mode 1 emits a scrollable column with two text fields above the tag
 * editor fields. Every other mode emits a themed top bar. Every branch returns the shared Unit
 * value.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Holds four composable bodies chosen by mode; the untyped fields change meaning with the mode.
 */
public final class ContentLambda2 implements BinaryOperation
{
   /**
    * Selects the apply branch: the editor constructor sets 1, the top-bar constructor sets 3, and
    * the remaining constructor stores whatever the caller passes.
    */
   public final int mode;
   /**
    * Holds the MessageV2 in modes 0 and 2, the first ValueHolder in mode 1 and the title String in
    * the default branch.
    */
   public final Object value;
   public final List tags;
   /**
    * Passed as is in modes 0 and 2 and into the top bar's status block, but inverted in mode 1
    * before reaching the tag editor fields.
    */
   public final boolean enabled;
   /**
    * Holds the content operation in modes 0 and 2, the second ValueHolder in mode 1 and the
    * ModelDescriptor otherwise.
    */
   public final Object extra;
   /**
    * Holds onValueChange in modes 0 and 2, onSubmit in mode 1 and the ProviderViewModel otherwise.
    */
   public final Object callback;
   /**
    * Holds onDismiss in modes 0 and 2, the second field's text state in mode 1 and onBack
    * otherwise.
    */
   public final Object stateB;
   /**
    * Holds onConfirm in modes 0 and 2, the first field's text state in mode 1 and the top bar's
    * MutableState otherwise.
    */
   public final Object stateA;

   /**
    * Builds mode 1, the two-field editor.
    */
   public ContentLambda2(List tags, boolean enabled, ValueHolder firstHolder, ValueHolder secondHolder, Callback onSubmit, MutableState firstText, MutableState secondText)
   {
      // The text states go into stateA and stateB in field order, first then second, which is the
      // reverse of how modes 0 and 2 use stateB for onDismiss.
      this.mode = 1;
      this.tags = tags;
      this.enabled = enabled;
      this.value = firstHolder;
      this.extra = secondHolder;
      this.callback = onSubmit;
      this.stateA = firstText;
      this.stateB = secondText;
   }

   /**
    * Modes 0 and 2 forward to a tag editor dialog or sheet; mode 1 builds the editor column; any
    * other mode draws a top bar.
    */
   public final Object apply(Object composer, Object changed)
   {
      int mode = this.mode;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Unit unit = UnitValue.instance;
      // Mode 3 has no case of its own and reaches the default branch, as does any other unlisted
      // value.
      switch(mode)
      {
         case 0:
         {
            // These casts need onConfirm to be a Callback in mode 0, while mode 2 casts the same
            // field to a BinaryOperation.
            MessageV2 message = (MessageV2)this.value;
            BinaryOperation content = (BinaryOperation)this.extra;
            Callback onValueChange = (Callback)this.callback;
            ValueSource onDismiss = (ValueSource)this.stateB;
            Callback onConfirm = (Callback)this.stateA;
            // The next line unboxes changed and throws its value away, so a null or non-Integer
            // argument still fails with an exception before the dialog is called.
            Composer ui = (Composer)composer;
            ((Integer)changed).intValue();
            // Changed flags for the nested call are fixed, not taken from the caller.
            int flags = ComposeUiUtils.spreadBitPairs(9);
            TagEditorComposables.tagEditorConfirmationDialog(
               message, this.tags, this.enabled, content, onValueChange, onDismiss, onConfirm, ui, flags);
            return unit;
         }
         case 1:
         {
            ValueHolder firstHolder = (ValueHolder)this.value;
            ValueHolder secondHolder = (ValueHolder)this.extra;
            Callback onSubmit = (Callback)this.callback;
            MutableState firstText = (MutableState)this.stateA;
            MutableState secondText = (MutableState)this.stateB;
            Composer ui = (Composer)composer;
            // For example, changedFlags 6 gives 6 & 3 = 2 and 6 & 1 = 0, so the first argument is
            // false. With 7, the results are 3 and 1.
            int changedFlags = (Integer)changed;
            // The body is skipped when the changed bits say nothing changed and skipping is
            // allowed.
            if(ui.shouldExecute((changedFlags & 3) != 2, changedFlags & 1))
            {
               // The column scrolls vertically using a scroll state obtained through the composer.
               // Its children stack from the top and align to the start.
               Modifier scrollModifier = TokenCounterFactory.verticalScroll(
                            modifierCompanion, TokenCounterFactory.rememberScrollState(ui), true);
               ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Defaults.startAlignment, ui, 0);
               // The composite key hash is stored on the layout node below.
               int keyHash = Long.hashCode(ui.T);
               CompositionLocalMap localMap = ui.l();
               Modifier materialized = ChatBase.materializeModifier(ui, scrollModifier);
               NodeFactory factory = NodeUpdaters.constructor;
               // A fresh node is created while inserting; otherwise the existing node is reused.
               ui.b0();
               if (ui.S)
                  ui.k(factory);
               else
                  ui.l0();
               // Each property is set on the node before its modifier is applied.
               TextRange.set(ui, NodeUpdaters.setMeasurePolicy, policy);
               TextRange.set(ui, NodeUpdaters.setLocalMap, localMap);
               TextRange.setKeyHash(ui, keyHash, NodeUpdaters.setKeyHash);
               TextRange.applyUpdate(ui, NodeUpdaters.updateNode);
               TextRange.set(ui, NodeUpdaters.setModifier, materialized);

               // The first field fills the full width (fraction 1.0), takes 80 as its first height
               // bound and gets padding 20 and 16. The second field repeats this with 8 in place
               // of 16.
               Modifier firstModifier = ComposeHelpers.padding(
                           DpKt.heightIn(
                                DpKt.fillMaxWidth(
                                     modifierCompanion, 1.0f), 80.0f, 0.0f, 2), 20.0f, 16.0f);
               // Reading the state's value here gives the field its current text on every pass
               // through this branch.
               String firstValue = (String)firstText.getValue();
               CornerShape firstShape = TextStyles.roundedShape(10.0f);
               ColorSet firstColors = AppThemeDefaults.textFieldColors(ui);
               // The cached field handler is created once and remembered, so it stays the same
               // object across recompositions.
               Object firstCallback = ui.M();
               Object empty = ComposerHolder.empty;
               if(firstCallback == empty)
               {
                  // The handler is built around firstText with 10. The second field's handler is
                  // built around secondText with 11, so each field's handler is tied to its own
                  // state.
                  firstCallback = new ChatIcons(firstText, 10);
                  ui.i0(firstCallback);
               }
               // The integer arguments are composer flag masks; they must match the parameters
               // passed.
               DuTextField.render(
                 firstValue, 
                 (Callback)firstCallback, 
                 firstModifier, 
                 false, 
                 false, 
                 null, 
                 Objects2.primaryFieldOptions, 
                 null, 
                 null, 
                 null, 
                 false, 
                 null, 
                 null, 
                 null, 
                 false, 
                 8, 
                 3, 
                 firstShape, 
                 firstColors, 
                 ui, 
                 1573296, 
                 905969664, 
                 1310648);

               // The second field sits closer to the column's next child because its last padding
               // value is 8 instead of 16.
               Modifier secondModifier = ComposeHelpers.padding(
                  DpKt.heightIn(
                     DpKt.fillMaxWidth(
                             modifierCompanion, 1.0f),
                             80.0f, 0.0f, 2),
                             20.0f, 8.0f);
               String secondValue = (String)secondText.getValue();
               CornerShape secondShape = TextStyles.roundedShape(10.0f);
               ColorSet secondColors = AppThemeDefaults.textFieldColors(ui);
               Object secondCallback = ui.M();
               if (secondCallback == empty)
               {
                  secondCallback = new ChatIcons(secondText, 11);
                  ui.i0(secondCallback);
               }

               // Apart from its own text, handler, modifier, shape and colors, this call differs
               // from the first only in secondaryFieldOptions and in passing 2 where the first
               // passes 3.
               DuTextField.render(
                  secondValue,
                  (Callback)secondCallback,
                  secondModifier,
                  false, 
                  false, 
                  null, 
                  Objects2.secondaryFieldOptions, 
                  null, 
                  null, 
                  null, 
                  false, 
                  null, 
                  null, 
                  null, 
                  false, 
                  8, 
                  2, 
                  secondShape, 
                  secondColors, 
                  ui, 
                  1573296, 
                  905969664, 
                  1310648);

               // Fields are editable only when enabled is false.
               boolean editable = !this.enabled;
               // Each holder action is rebuilt when its holder changes, so it never points at a
               // stale holder.
               boolean firstChanged = ui.h(firstHolder);
               Object firstAction = ui.M();
               if (firstChanged || firstAction == empty)
               {
                  // The index passed alongside the holder is 0 here and 1 for the second holder.
                  firstAction = new ValueHolderAction(firstHolder, 0);
                  ui.i0(firstAction);
               }
               ValueSource onFirst = (ValueSource)firstAction;
               boolean secondChanged = ui.h(secondHolder);
               Object secondAction = ui.M();
               if (secondChanged || secondAction == empty)
               {
                  secondAction = new ValueHolderAction(secondHolder, 1);
                  ui.i0(secondAction);
               }
               ValueSource onSecond = (ValueSource)secondAction;

               // onSubmit is passed through unwrapped, while the two holders reach the tag editor
               // only through the remembered actions.
               TagEditorComposables.tagEditorFields(
                  this.tags, editable, onFirst, onSecond, onSubmit, ui, 0);

               // Closes the node opened by the column above.
               ui.p(true);
            }
            else
            {
               // Nothing changed, so the previous output is kept.
               ui.S();
            }
            return unit;
         }
         case 2:
         {
            MessageV2 message = (MessageV2)this.value;
            BinaryOperation content = (BinaryOperation)this.extra;
            Callback onValueChange = (Callback)this.callback;
            ValueSource onDismiss = (ValueSource)this.stateB;
            BinaryOperation onConfirm = (BinaryOperation)this.stateA;
            Composer ui = (Composer)composer;
            ((Integer)changed).intValue();
            int flags = ComposeUiUtils.spreadBitPairs(9);
            TagEditorComposables.tagEditorSheet(
               message, this.tags, this.enabled, content, onValueChange, onDismiss, onConfirm, ui, flags);
            return unit;
         }
         default:
         {
            // These casts match the top-bar constructor, where value is the title, extra the
            // model, callback the view model, stateA the state and stateB onBack.
            String title = (String)this.value;
            ModelDescriptor model = (ModelDescriptor)this.extra;
            ProviderViewModel viewModel = (ProviderViewModel)this.callback;
            MutableState state = (MutableState)this.stateA;
            ValueSource onBack = (ValueSource)this.stateB;
            Composer ui = (Composer)composer;
            int changedFlags = (Integer)changed;
            if(ui.shouldExecute((changedFlags & 3) != 2, changedFlags & 1))
            {
               Modifier modifier = AppThemeDefaults.themedModifier(ui, modifierCompanion);
               long color = ColorUtils2.defaultColor;
               LocalKey colorSchemeKey = ColorTokens.localColorScheme;
               // Both of the first two bar colors use the default color. The next two are read
               // from the color scheme local each time, and the fifth is 0.
               FeatureFlagProvider colors = CommonUtils.barColors(
                             color, color,
                             ((CacheHolder)ui.j(colorSchemeKey)).accentColor,
                             ((CacheHolder)ui.j(colorSchemeKey)).textColor,
                             0L, ui, 48);
               // Fixed lambda keys let the composer keep each remembered lambda across
               // recompositions.
               Animations.topBar(ComposableLambdas.rememberLambda(-641986141, new ProviderStatusBlock(this.enabled, title, this.tags, model, viewModel, state), ui), modifier,
                       ComposableLambdas.rememberLambda(1578960353, new ProviderKeysHolder(5, onBack), ui), null, 0.0f, null, colors, null, ui, 390, 184);
            }
            else
            {
               ui.S();
            }
            return unit;
         }
      }
   }

   /**
    * Builds modes 0 and 2; flags is ignored.
    */
   public ContentLambda2(MessageV2 message, List tags, boolean enabled, BinaryOperation content, Callback onValueChange, ValueSource onDismiss, FunctionType onConfirm, int flags, int mode)
   {
      // Only modes 0 and 2 fit the values stored here. Mode 1 would fail on casting the message to
      // a ValueHolder, and any other value would fail on casting it to a String.
      this.mode = mode;
      this.value = message;
      this.tags = tags;
      this.enabled = enabled;
      this.extra = content;
      this.callback = onValueChange;
      this.stateB = onDismiss;
      this.stateA = onConfirm;
   }

   /**
    * Builds the top-bar mode, 3.
    */
   public ContentLambda2(boolean enabled, String title, List tags, ModelDescriptor model, ProviderViewModel viewModel, MutableState state, ValueSource onBack)
   {
      // Mode 3 reaches the default branch of apply, as no case matches it.
      this.mode = 3;
      this.enabled = enabled;
      this.value = title;
      this.tags = tags;
      this.extra = model;
      this.callback = viewModel;
      this.stateA = state;
      this.stateB = onBack;
   }
}
