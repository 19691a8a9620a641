/*
 * Renders one of two Compose screen bodies, chosen by stateId, which each constructor fixes.
 * Variant 0 builds a column holding a centred header that shows either a progress indicator or a
 * message, followed by either an attachment bar or an action button. Variant 1 builds an
 * 8-dp-spaced column of three text fields, a clickable display-mode row, a switch row, a clickable
 * submit row and an optional status line. apply gets its parameters from three untyped arguments
 * plus the shared fields, casting each one to the type its constructor stored. The widgets read
 * the MutableState fields, and the remembered callbacks write those same states back.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ContentLambda7 implements TriFunction {
   /**
    * Selects the branch in apply. The first constructor sets 0, the second sets 1, and any value
    * other than 0 falls into the default branch.
    */
   public final int stateId;
   /**
    * Holds an AttachmentState for variant 0 and a ResultCallback for variant 1. apply casts it
    * back per branch, so pairing it with the wrong stateId throws ClassCastException.
    */
   public final Object scope;
   /**
    * Holds a Context for variant 0, which keys the remembered open callback. For variant 1 it
    * holds a status String that is drawn only when it is non-null.
    */
   public final Object label;
   /**
    * Holds a TriFunction for variant 0, passed into the attachment action callback, and
    * ThemeColors for variant 1, which supplies the text and secondary text colours.
    */
   public final Object owner;
   /**
    * In variant 0 this is the click action of the button shown for empty content. In variant 1 it
    * is captured by the handlers of the second and third text fields, which are rebuilt whenever
    * it changes.
    */
   public final ValueSource onAction;
   /**
    * In variant 0 its ContentState value picks the header and the empty-content button. In variant
    * 1 it holds the first text field's String.
    */
   public final MutableState uiState;
   /**
    * In variant 0 it holds the attachment item list. In variant 1 it holds the second field's
    * String, whose blankness gates the submit row.
    */
   public final MutableState items;
   /**
    * In variant 0 it holds the list of selected ListItem objects. In variant 1 it holds the third
    * text field's String.
    */
   public final MutableState selectedItems;
   /**
    * Typed as ValueHolder, but both constructors pass a MutableState. Variant 0 reads it as a List
    * for AttachmentBar, and variant 1 casts it to MutableState and uses it as the switch's
    * Boolean.
    */
   public final ValueHolder listState;
   /**
    * Holds a DisplayMode value. Variant 1 reads its ordinal to pick the mode label and toggles it
    * through the clickable mode row; variant 0 only hands it to the attachment action callback.
    */
   public final MutableState displayMode;
   /**
    * In variant 0, true shows the attachment bar instead of the empty-content button. In variant
    * 1, true disables the submit row and shows a small progress indicator in it.
    */
   public final boolean loading;

   /**
    * Builds variant 0 and stores each argument unchanged in its field; listState and the other
    * states keep the references the caller passed.
    */
   public ContentLambda7(boolean loading, AttachmentState scope, Context label, TriFunction owner, ValueSource onAction, MutableState uiState, MutableState items, MutableState selectedItems, MutableState listState, MutableState displayMode) {
      this.stateId = 0;
      this.loading = loading;
      this.scope = scope;
      this.label = label;
      this.owner = owner;
      this.onAction = onAction;
      this.uiState = uiState;
      this.items = items;
      this.selectedItems = selectedItems;
      this.listState = listState;
      this.displayMode = displayMode;
   }

   /**
    * Builds variant 1 with a different argument order than the first constructor. Each value still
    * lands in the field named like its parameter.
    */
   public ContentLambda7(ValueSource onAction, boolean loading, ResultCallback scope, String label, MutableState uiState, MutableState items, MutableState selectedItems, MutableState displayMode, ThemeColors owner, MutableState listState) {
      this.stateId = 1;
      this.onAction = onAction;
      this.loading = loading;
      this.scope = scope;
      this.label = label;
      this.uiState = uiState;
      this.items = items;
      this.selectedItems = selectedItems;
      this.displayMode = displayMode;
      this.owner = owner;
      this.listState = listState;
   }

   /**
    * arg1 is the content padding (variant 0) or a BoxScope (variant 1), arg2 is the Composer, and
    * arg3 is the changed bitmask. Always returns the Unit instance.
    */
   @Override
   public final Object apply(Object arg1, Object arg2, Object arg3) {
      int state = this.stateId;
      Unit unit = UnitValue.instance;
      Arrangement defaultArrangement = SpacingLayouts.layoutDefault;
      // Sentinel that rememberedValue returns for a slot that is still unfilled. Every remember
      // block below compares against it by identity before creating its callback.
      PlatformAdapter empty = ComposerDefaults.EMPTY;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      ValueHolder listState = this.listState;
      Object owner = this.owner;
      Object label = this.label;
      Object scope = this.scope;
      boolean loading = this.loading;
      switch (state) {
         case 0: {
            // attachment list with its loading / error header
            AttachmentState attachmentState = (AttachmentState) scope;
            Context context = (Context) label;
            TriFunction content = (TriFunction) owner;
            ClickAction padding = (ClickAction) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            // When the bits under mask 6 say nothing about padding, the composer is asked whether
            // padding changed, and 4 (changed) or 2 (unchanged) is recorded. Example: changed 0
            // with equal padding becomes 2.
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }

            // The second argument is true unless the bits under mask 19 equal exactly 18. Example:
            // changed 18 gives false, while changed 20 gives 20 & 19 = 16, so it gives true.
            if (composer.shouldRecompose(changed & 1, (changed & 19) != 18)) {
               // The outer column is padded by the incoming insets and then given a pointer
               // handler built from ActionCallback(22).
               Modifier columnModifier = ComposeHelpers.wrap(ComposeHelpers.withPointerHandler(ComposeHelpers.padWithInsets(DpKt.base, padding), new ActionCallback(22)));
               ColumnPolicy columnPolicy = ColumnHelpers.column(defaultArrangement, Alignments.start, composer, 0);
               // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and
               // low halves; the result is stored on the node below.
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap nodeState = composer.currentState();
               Modifier materialized = CoroutineLauncher.materialize(composer, columnModifier);
               NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
               // Each startNode here is balanced by an endGroup(true) further down, and the
               // nesting must stay matched or the composer's groups go out of step.
               composer.startNode();
               // On first composition a new node is created from the shared constructor; on later
               // passes the existing node is reused and only updated.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               PlatformOptions setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
               // Node properties are applied in this order: measure policy, composition locals,
               // composite key plus reset, then modifier. The nested nodes repeat this pattern.
               TextRange.set(composer, setMeasurePolicy, columnPolicy);
               PlatformOptions setLocals = ComposeNodeKeys.DENSITY;
               TextRange.set(composer, setLocals, nodeState);
               PlatformOptions setCompositeKey = ComposeNodeKeys.REVISION;
               TextRange.setBoxed(composer, Integer.valueOf(keyHash), setCompositeKey);
               NodeAction reset = ComposeNodeKeys.RESET;
               TextRange.invoke(composer, reset);
               PlatformOptions setModifier = ComposeNodeKeys.MODIFIER;
               TextRange.set(composer, setModifier, materialized);
               // The header column gets a weight of 1.0 with fill set, plus default padding of 24
               // on one axis, and centres its children horizontally.
               Modifier headerModifier = ComposeHelpers.padDefaults(DpKt.weight(new LayoutWeight(1.0F, true), 1.0F), 24.0F, 0.0F, 2);
               HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
               ColumnPolicy headerPolicy = ColumnHelpers.column(SpacingLayouts.layoutZero, centerHorizontally, composer, 54);
               int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap headerState = composer.currentState();
               Modifier headerMaterialized = CoroutineLauncher.materialize(composer, headerModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               TextRange.set(composer, setMeasurePolicy, headerPolicy);
               TextRange.set(composer, setLocals, headerState);
               // Combines the composite-key update and the reset that the outer node performs with
               // separate setBoxed and invoke calls.
               HashRotate.updateCompositeKey(headerKeyHash, composer, setCompositeKey, composer, reset);
               TextRange.set(composer, setModifier, headerMaterialized);
               MutableState uiState = this.uiState;
               // A ContentLoading state shows the default progress indicator; any other state
               // shows a themed body-style message in the onSurface colour.
               if ((ContentState) uiState.getValue() instanceof ContentLoading) {
                  // Each branch opens a replaceable group with its own key, so the composer can
                  // tell which branch produced the slots it stored.
                  composer.startReplaceableGroup(678836822);
                  ProgressIndicators.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(678939122);
                  String message = CommonUtils2.getStringResource(2131558560, composer);
                  TextStyle bodyStyle = ((AppTheme) composer.consume(LocalContentColor.current)).bodyStyle;
                  ShapeProvider.text(message, null, ((Cache) composer.consume(ColorTokens.current)).onSurface, 0L, null, null, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                  composer.endGroup(false);
               }

               // Closes the header column node opened above.
               composer.endGroup(true);
               // loading decides the body under the header: the attachment bar when true,
               // otherwise the action button only when the content state counts as empty.
               if (loading) {
                  composer.startReplaceableGroup(862708224);
                  MutableState items = this.items;
                  List itemList = (List) items.getValue();
                  MutableState selectedItems = this.selectedItems;
                  Iterable selected = (List) selectedItems.getValue();
                  // The selected list's size hint, with 10 as the fallback, becomes the initial
                  // capacity. The loop then copies each ListItem's value in order, so values lines
                  // up index by index with the selection.
                  ArrayList values = new ArrayList<>(CollectionSizesKt.sizeHint(selected, 10));
                  for (ListItem item : (Iterable<ListItem>) selected) {
                     values.add(item.value);
                  }

                  List listValues = (List) listState.getValue();
                  // Remembered slots are matched by call position, so these remember blocks must
                  // keep running in the same order on every pass. The open callback is rebuilt
                  // whenever the Context reference changes.
                  boolean contextChanged = composer.changedReference(context);
                  Object rememberedOpen = composer.rememberedValue();
                  if (contextChanged || rememberedOpen == empty) {
                     rememberedOpen = new ContextCallback(context, items, 25);
                     composer.updateRememberedValue(rememberedOpen);
                  }

                  BiCallback onOpen = (BiCallback) rememberedOpen;
                  Object rememberedItems = composer.rememberedValue();
                  // The items setter and the two selection callbacks below depend only on stable
                  // state objects, so each one is created once and then reused.
                  if (rememberedItems == empty) {
                     rememberedItems = new StateSetter(items, 14);
                     composer.updateRememberedValue(rememberedItems);
                  }

                  Callback onItemsChange = (Callback) rememberedItems;
                  Object rememberedSelect = composer.rememberedValue();
                  if (rememberedSelect == empty) {
                     rememberedSelect = new ComposeLambda10(selectedItems, 3);
                     composer.updateRememberedValue(rememberedSelect);
                  }

                  BiCallback onSelect = (BiCallback) rememberedSelect;
                  Object rememberedSelection = composer.rememberedValue();
                  if (rememberedSelection == empty) {
                     rememberedSelection = new StateSetter(selectedItems, 15);
                     composer.updateRememberedValue(rememberedSelection);
                  }

                  Callback onSelectionChange = (Callback) rememberedSelection;
                  // The non-short-circuit | makes both changed calls run on every pass; with || a
                  // true first result would skip the second call and shift the slots it records
                  // into.
                  boolean scopeChanged = composer.changed(attachmentState) | composer.changed(content);
                  Object rememberedAction = composer.rememberedValue();
                  if (scopeChanged || rememberedAction == empty) {
                     // The action callback captures the attachment state, the content function,
                     // the display mode and both list states. It is rebuilt when either of the
                     // first two changes.
                     rememberedAction = new AttachmentCallback(attachmentState, content, this.displayMode, items, selectedItems, 3);
                     composer.updateRememberedValue(rememberedAction);
                  }

                  // Passes the current items, the selected values and the listState list, along
                  // with the four remembered callbacks and the action, to the attachment bar.
                  AttachmentUtils.AttachmentBar(attachmentState, true, true, false, false, itemList, values, listValues, onOpen, onItemsChange, onSelect, onSelectionChange, (ValueSource) rememberedAction, composer, 805306800, 54, 24);
                  composer.endGroup(false);
               } else if (CommonUtils2.isEmptyContent((ContentState) uiState.getValue())) {
                  composer.startReplaceableGroup(866433463);
                  // The button gets weight 1.0, padding of 24 and 16 on its two axes, a height of
                  // 56 and 18-dp rounded corners; clicking it runs onAction.
                  Modifier buttonModifier = DpKt.height(ComposeHelpers.padHorizontalVertical(DpKt.weight(modifier, 1.0F), 24.0F, 16.0F), 56.0F);
                  CornerSize shape = CornerFactory.rounded(18.0F);
                  ComposableLambda5 buttonContent = ContextRunner.defaultModifier;
                  ColorUtils.renderButton(this.onAction, buttonModifier, false, shape, null, null, null, null, buttonContent, composer, 805306416, 500);
                  composer.endGroup(false);
               } else {
                  // Neither case applies, so an empty group with its own key keeps the group
                  // structure consistent across passes.
                  composer.startReplaceableGroup(866870191);
                  composer.endGroup(false);
               }

               // Closes the outer column node opened at the start of this branch.
               composer.endGroup(true);
            } else {
               // The composer reported nothing to redo, so it skips to the end of the group and
               // keeps the previous output.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // settings form with the submit row
            ResultCallback callback = (ResultCallback) scope;
            String status = (String) label;
            ThemeColors colors = (ThemeColors) owner;
            // Cast of the listState field; in this branch it holds the switch's Boolean.
            MutableState enabledState = (MutableState) listState;
            BoxScope boxScope = (BoxScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            // Same skip test as variant 0 but using mask 17 against 16. Example: changed 16 makes
            // the second argument false, while changed 0 makes it true.
            if (composer.shouldRecompose(changed & 1, (changed & 17) != 16)) {
               SpacedBy spacing = new SpacedBy(8.0F, new SpacingFlags(0, (byte) 0));
               HorizontalAlignment start = Alignments.start;
               ColumnPolicy columnPolicy = ColumnHelpers.column(spacing, start, composer, 6);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap nodeState = composer.currentState();
               Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
               NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               PlatformOptions setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
               TextRange.set(composer, setMeasurePolicy, columnPolicy);
               PlatformOptions setLocals = ComposeNodeKeys.DENSITY;
               TextRange.set(composer, setLocals, nodeState);
               PlatformOptions setCompositeKey = ComposeNodeKeys.REVISION;
               TextRange.setBoxed(composer, Integer.valueOf(keyHash), setCompositeKey);
               NodeAction reset = ComposeNodeKeys.RESET;
               TextRange.invoke(composer, reset);
               PlatformOptions setModifier = ComposeNodeKeys.MODIFIER;
               TextRange.set(composer, setModifier, materialized);
               Modifier uiStateModifier = DpKt.weight(modifier, 1.0F);
               MutableState uiState = this.uiState;
               String uiStateText = (String) uiState.getValue();
               Object rememberedUiState = composer.rememberedValue();
               // The first field's setter writes straight into uiState and does not depend on
               // onAction, so it is created only once.
               if (rememberedUiState == empty) {
                  rememberedUiState = new StateSetter(uiState, 19);
                  composer.updateRememberedValue(rememberedUiState);
               }

               // Each text field reads its String from its state and takes weight 1.0 in the
               // column. The item constants and the trailing int flags are all that distinguish
               // the three fields.
               TextFieldHelper.renderTextField(uiStateText, (Callback) rememberedUiState, uiStateModifier, false, false, null, ArrayUtils.EMPTY_ITEMS, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
               Modifier itemsModifier = DpKt.weight(modifier, 1.0F);
               MutableState items = this.items;
               String itemsText = (String) items.getValue();
               ValueSource onAction = this.onAction;
               // Both onAction-based handlers are rebuilt when onAction changes. They differ only
               // in the state they write and in their last argument, 1 here and 0 for the third
               // field.
               boolean itemsActionChanged = composer.changed(onAction);
               Object rememberedItems = composer.rememberedValue();
               if (itemsActionChanged || rememberedItems == empty) {
                  rememberedItems = new ValueChangeHandler(onAction, items, 1);
                  composer.updateRememberedValue(rememberedItems);
               }

               TextFieldHelper.renderTextField(itemsText, (Callback) rememberedItems, itemsModifier, false, false, null, ArrayUtils.LEADING_ITEMS, ArrayUtils.TRAILING_ITEMS, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
               Modifier selectedModifier = DpKt.weight(modifier, 1.0F);
               MutableState selectedItems = this.selectedItems;
               String selectedText = (String) selectedItems.getValue();
               boolean selectedActionChanged = composer.changed(onAction);
               Object rememberedSelected = composer.rememberedValue();
               if (selectedActionChanged || rememberedSelected == empty) {
                  rememberedSelected = new ValueChangeHandler(onAction, selectedItems, 0);
                  composer.updateRememberedValue(rememberedSelected);
               }

               TextFieldHelper.renderTextField(selectedText, (Callback) rememberedSelected, selectedModifier, false, false, null, ArrayUtils.DEFAULT_ITEMS, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
               Modifier modeModifier = DpKt.weight(modifier, 1.0F);
               Object rememberedMode = composer.rememberedValue();
               MutableState displayMode = this.displayMode;
               // The mode callback captures only the displayMode state, so it is created once. It
               // becomes the click action of the whole mode row, which stays enabled.
               if (rememberedMode == empty) {
                  rememberedMode = new DisplayModeCallback(displayMode, 23);
                  composer.updateRememberedValue(rememberedMode);
               }

               Modifier modeRowModifier = ComposeHelpers.padDefaults(ContextRunner.clickable(modeModifier, false, null, null, (ValueSource) rememberedMode, 15), 0.0F, 4.0F, 1);
               VerticalAlignment centerVertically = Alignments.centerVertically;
               RowArrangement rowArrangement = SpacingLayouts.layoutTwo;
               RowPolicy modeRowPolicy = RowHelpers.row(rowArrangement, centerVertically, composer, 48);
               int modeRowKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap modeRowState = composer.currentState();
               Modifier modeRowMaterialized = CoroutineLauncher.materialize(composer, modeRowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               TextRange.set(composer, setMeasurePolicy, modeRowPolicy);
               TextRange.set(composer, setLocals, modeRowState);
               HashRotate.updateCompositeKey(modeRowKeyHash, composer, setCompositeKey, composer, reset);
               TextRange.set(composer, setModifier, modeRowMaterialized);
               // The mode text sits in its own column node inside the row: a title in the text
               // colour, then the current mode's label in the secondary colour.
               Modifier modeTextModifier = Scope2.empty();
               ColumnPolicy modeTextPolicy = ColumnHelpers.column(defaultArrangement, start, composer, 0);
               int modeTextKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap modeTextState = composer.currentState();
               Modifier modeTextMaterialized = CoroutineLauncher.materialize(composer, modeTextModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               TextRange.set(composer, setMeasurePolicy, modeTextPolicy);
               TextRange.set(composer, setLocals, modeTextState);
               HashRotate.updateCompositeKey(modeTextKeyHash, composer, setCompositeKey, composer, reset);
               TextRange.set(composer, setModifier, modeTextMaterialized);
               String modeTitle = CommonUtils2.getStringResource(2131558725, composer);
               LocalKey typography = LocalContentColor.current;
               TextStyle modeTitleStyle = ((AppTheme) composer.consume(typography)).titleStyle;
               ShapeProvider.text(modeTitle, null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeTitleStyle, composer, 0, 0, 131066);
               // Ordinal 0 selects the first group key and label resource, and ordinal 1 selects
               // the second; any other ordinal throws the error from unknownStateError.
               int ordinal = ((DisplayMode) displayMode.getValue()).ordinal();
               int groupKey;
               int labelRes;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw HashBuilder.unknownStateError(-1251802069, composer, false);
                  }

                  groupKey = -1251798072;
                  labelRes = 2131558761;
               } else {
                  groupKey = -1251800588;
                  labelRes = 2131558762;
               }

               // resolveString is given the chosen group key together with the resource, so each
               // mode's label lookup runs in its own keyed group.
               String modeLabel = HashRotate.resolveString(composer, groupKey, labelRes, composer, false);
               TextStyle modeLabelStyle = ((AppTheme) composer.consume(typography)).subtitleStyle;
               ShapeProvider.text(modeLabel, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modeLabelStyle, composer, 0, 0, 131066);
               // The first endGroup closes the mode text column and the second closes the mode
               // row.
               composer.endGroup(true);
               composer.endGroup(true);
               Modifier toggleRowModifier = DpKt.weight(modifier, 1.0F);
               RowPolicy toggleRowPolicy = RowHelpers.row(rowArrangement, centerVertically, composer, 48);
               int toggleRowKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap toggleRowState = composer.currentState();
               Modifier toggleRowMaterialized = CoroutineLauncher.materialize(composer, toggleRowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               TextRange.set(composer, setMeasurePolicy, toggleRowPolicy);
               TextRange.set(composer, setLocals, toggleRowState);
               HashRotate.updateCompositeKey(toggleRowKeyHash, composer, setCompositeKey, composer, reset);
               TextRange.set(composer, setModifier, toggleRowMaterialized);
               Modifier toggleTextModifier = Scope2.empty();
               ColumnPolicy toggleTextPolicy = ColumnHelpers.column(defaultArrangement, start, composer, 0);
               int toggleTextKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap toggleTextState = composer.currentState();
               Modifier toggleTextMaterialized = CoroutineLauncher.materialize(composer, toggleTextModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               TextRange.set(composer, setMeasurePolicy, toggleTextPolicy);
               TextRange.set(composer, setLocals, toggleTextState);
               HashRotate.updateCompositeKey(toggleTextKeyHash, composer, setCompositeKey, composer, reset);
               TextRange.set(composer, setModifier, toggleTextMaterialized);
               String toggleTitle = CommonUtils2.getStringResource(2131558721, composer);
               TextStyle toggleTitleStyle = ((AppTheme) composer.consume(typography)).titleStyle;
               ShapeProvider.text(toggleTitle, null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleTitleStyle, composer, 0, 0, 131066);
               String toggleLabel = CommonUtils2.getStringResource(2131558722, composer);
               TextStyle toggleLabelStyle = ((AppTheme) composer.consume(typography)).subtitleStyle;
               ShapeProvider.text(toggleLabel, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, toggleLabelStyle, composer, 0, 0, 131066);
               composer.endGroup(true);
               // Casting the stored value to Boolean throws if the state holds null.
               boolean checked = (Boolean) enabledState.getValue();
               Object rememberedToggle = composer.rememberedValue();
               if (rememberedToggle == empty) {
                  rememberedToggle = new StateSetter(enabledState, 17);
                  composer.updateRememberedValue(rememberedToggle);
               }

               // The switch shows the stored Boolean, writes new values through a setter
               // remembered once, and uses colours resolved from the theme.
               SwitchDefaults.SwitchImpl(checked, (Callback) rememberedToggle, null, false, AppThemeDefaults.resolveChartColors(composer), null, composer, 48, 92);
               // Closes the toggle row, which holds the two-line text column and the switch.
               composer.endGroup(true);
               // Example: items holding "  " disables the submit row whatever loading is, while
               // "abc" with loading false enables it.
               Modifier submitModifier = DpKt.weight(modifier, 1.0F);
               // submitting needs a non-blank value and no request in progress
               boolean enabled = !StringUtils.isBlank((String) items.getValue()) && !loading;
               boolean callbackChanged = composer.changed(callback);
               Object rememberedSubmit = composer.rememberedValue();
               if (callbackChanged || rememberedSubmit == empty) {
                  // The submit handler captures the callback and all five states, and is rebuilt
                  // only when the callback changes.
                  rememberedSubmit = new ItemChangeHandler(callback, uiState, items, selectedItems, displayMode, enabledState, 1);
                  composer.updateRememberedValue(rememberedSubmit);
               }

               // The enabled flag goes into clickable, so when submitting is not allowed the row
               // still renders but does not react to clicks.
               Modifier submitRowModifier = ComposeHelpers.padDefaults(ContextRunner.clickable(submitModifier, enabled, null, null, (ValueSource) rememberedSubmit, 14), 0.0F, 8.0F, 1);
               RowPolicy submitRowPolicy = RowHelpers.row(new SpacedBy(8.0F, new SpacingFlags(0, (byte) 0)), centerVertically, composer, 54);
               int submitRowKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap submitRowState = composer.currentState();
               Modifier submitRowMaterialized = CoroutineLauncher.materialize(composer, submitRowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               TextRange.set(composer, setMeasurePolicy, submitRowPolicy);
               TextRange.set(composer, setLocals, submitRowState);
               HashRotate.updateCompositeKey(submitRowKeyHash, composer, setCompositeKey, composer, reset);
               TextRange.set(composer, setModifier, submitRowMaterialized);
               // A small progress indicator with 2-dp padding and 2-dp stroke sits in front of the
               // label during loading; otherwise an empty group keeps the slot layout stable.
               if (loading) {
                  composer.startReplaceableGroup(-2113319636);
                  ProgressIndicators.show(ComposeHelpers.padAll(modifier, 2.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-2113204316);
                  composer.endGroup(false);
               }

               String submitText = CommonUtils2.getStringResource(2131558760, composer);
               TextStyle submitStyle = ((AppTheme) composer.consume(typography)).titleStyle;
               ShapeProvider.text(submitText, null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, submitStyle, composer, 0, 0, 131066);
               composer.endGroup(true);
               // A null status produces only an empty group; any non-null status is drawn beneath
               // the submit row in the secondary colour.
               if (status == null) {
                  composer.startReplaceableGroup(163043401);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(163043402);
                  TextStyle statusStyle = ((AppTheme) composer.consume(typography)).subtitleStyle;
                  ShapeProvider.text(status, null, colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                  composer.endGroup(false);
               }

               // Closes the outer spaced column, the node every row above was added to.
               composer.endGroup(true);
            } else {
               // Nothing needs redoing, so the previous output of this branch is kept.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
