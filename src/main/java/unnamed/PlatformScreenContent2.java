/*
 * Renders one of two Compose screens from a single three-argument content callback, with the
 * variant fixed by which constructor built the object. Variant 0 lays out a scrollable
 * model-settings column whose lower part switches on the current ModelState between a done button,
 * retry and dismiss buttons, or a platform form, each wired to the view model and onAction.
 * Variant 1 draws a tool server card with a clickable header, and when showDialog is set it also
 * shows the tool lists and an add row. apply receives the scope or padding, the Composer and a
 * change mask, and emits layout nodes through paired start and end calls.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class PlatformScreenContent2 implements ContentFunction3 {
   /**
    * Selects the branch in apply: the settings-form constructor stores 0 and the tool-card
    * constructor stores 1.
    */
   public final int switchIndex;
   public final Object platform;
   public final ValueSource onAction;
   public final boolean showDialog;
   public final boolean showHeader;
   /**
    * The six Object-typed fields here carry MutableState instances for variant 0 and callbacks or
    * data for variant 1. apply casts them to whatever types the constructor stored, so a mismatch
    * surfaces as a ClassCastException.
    */
   public final Object titleState;
   public final Object subtitleState;
   public final ThemeColors palette;
   public final Object urlState;
   public final Object valueState;
   public final Object hintState;
   public final Object modelsState;

   /**
    * Model settings form: switchIndex 0, platform holds the view model and the six state fields
    * hold MutableState instances read on each call.
    */
   public PlatformScreenContent2(ModelSettingsViewModel viewModel, ValueSource onAction, boolean show, boolean showHeader, MutableState title, MutableState subtitle, ThemeColors palette, MutableState url, MutableState value, MutableState hint, MutableState models) {
      this.switchIndex = 0;
      this.platform = viewModel;
      this.onAction = onAction;
      this.showDialog = show;
      this.showHeader = showHeader;
      this.titleState = title;
      this.subtitleState = subtitle;
      this.palette = palette;
      this.urlState = url;
      this.valueState = value;
      this.hintState = hint;
      this.modelsState = models;
   }

   /**
    * Tool-card variant. titleState carries the add-row click handler, subtitleState the refresh
    * handler and urlState the ConnectRequest shown in the header. valueState carries the
    * enable-switch callback, hintState the per-tool enabled check and modelsState the per-tool
    * toggle. Here showHeader swaps the refresh button for a progress spinner, and showDialog
    * expands the tool lists.
    */
   public PlatformScreenContent2(ValueSource onAction, boolean show, ThemeColors palette, ToolListing platform, ValueSource title, boolean showHeader, ValueSource subtitle, ConnectRequest url, ValueTransform value, ValueTransform check, BinaryOperation hint) {
      this.switchIndex = 1;
      this.onAction = onAction;
      this.showDialog = show;
      this.palette = palette;
      this.platform = platform;
      this.titleState = title;
      this.showHeader = showHeader;
      this.subtitleState = subtitle;
      this.urlState = url;
      this.valueState = value;
      this.hintState = check;
      this.modelsState = hint;
   }

   @Override
   public final Object apply(Object first, Object second, Object third) {
      int index = this.switchIndex;
      Unit unit = Unit.INSTANCE;
      // Sentinel that rememberedValue returns for an unfilled slot. Each remember block below
      // compares against it so that it builds its handler on the first composition.
      Object empty = Composer.Companion.getEmpty();
      // Space-between arrangement shared by the retry/dismiss row and the card header row, pushing
      // their last children to the far edge.
      androidx.compose.foundation.layout.Arrangement.Horizontal layoutThree = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
      androidx.compose.foundation.layout.Arrangement.Vertical layoutDefault = Arrangements.TOP;
      Object modelsRef = this.modelsState;
      Object hintRef = this.hintState;
      Object valueRef = this.valueState;
      Object urlRef = this.urlState;
      Object subtitleRef = this.subtitleState;
      Object titleRef = this.titleState;
      Object platformRef = this.platform;
      // 0: model settings form, 1: tool server card
      switch (index) {
         case 0:
            {
               ModelSettingsViewModel viewModel = (ModelSettingsViewModel) platformRef;
               MutableState title = (MutableState) titleRef;
               MutableState subtitle = (MutableState) subtitleRef;
               MutableState url = (MutableState) urlRef;
               MutableState valueState = (MutableState) valueRef;
               MutableState hintState = (MutableState) hintRef;
               androidx.compose.runtime.State modelsState = (MutableState) modelsRef;
               PaddingValues clickAction = (PaddingValues) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               // getClass() throws NullPointerException for a null padding argument before any
               // composition work is done.
               clickAction.getClass();
               // Bits 1–2 of the mask describe the padding argument. When both are zero the
               // composer is asked, and 4 is stored for changed or 2 for unchanged. For example, a
               // mask of 0 with equal padding becomes 2.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(clickAction) ? 4 : 2;
               }
               // The first argument is false only when the masked bits equal 18, that is, padding
               // reported unchanged (2) with bit 16 set. A mask of 2 gives 2 & 0x13 = 2, so the
               // column is rebuilt; otherwise skipToGroupEnd keeps the previous output.
               if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // The chain applies, in order: fill the screen, apply the incoming padding, make
                  // the column vertically scrollable with a remembered scroll state, pad for the
                  // on-screen keyboard, then pad symmetrically by 16 and 0.
                  Modifier contentModifier = PaddingModifiers.paddingSymmetric(WindowInsetsPadding_androidKt.imePadding(TokenCounterFactory.verticalScroll(PaddingKt.padding(SizeModifiers.fillMaxSize, clickAction), TokenCounterFactory.rememberScrollState(composer), true)), 16.0F, 0.0F, 2);
                  MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(layoutDefault, Alignments.start, composer, 0);
                  // The compound key hash and composition locals are captured before the node
                  // starts so that they can be written onto it below.
                  int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                  NodeFunction factory = NodeSetters.factory;
                  // Opens the column node, creating it on first insertion and reusing the existing
                  // one on recomposition. The endNode after the trailing spacer must close it, and
                  // everything emitted in between becomes a child of this column.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  // The setters run in a fixed order: measure policy, locals, compound hash, the
                  // INIT apply step, then the materialized modifier.
                  NodeFunction setMeasurePolicy = NodeSetters.measurePolicySetter;
                  Updater.set(composer, setMeasurePolicy, columnPolicy);
                  NodeFunction setLocals = NodeSetters.localsSetter;
                  Updater.set(composer, setLocals, locals);
                  NodeFunction setCompoundHash = NodeSetters.compoundHashSetter;
                  Updater.setKeyHash(composer, compoundKey, setCompoundHash);
                  NodeFunction applyHash = NodeSetters.INIT;
                  Updater.apply(composer, applyHash);
                  NodeFunction setModifier = NodeSetters.modifierSetter;
                  Updater.set(composer, setModifier, materialized);
                  Modifier modifier = Modifier.Companion;
                  // Top gap of 12 before the settings section.
                  SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                  boolean showDialog;
                  // The section's content lambda captures showDialog, showHeader and the four form
                  // states, so the toggle content reads them itself. The showDialog local assigned
                  // here is reused later for the non-retryable form.
                  AppThemeDefaults.section(null, null, ComposableLambdas.composableLambda(1780806163, new UiToggleContent(showDialog = this.showDialog, showHeader, title, subtitle, this.palette, url, valueState, hintState), composer),
                        composer, 3072, 7);
                  SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), composer, 0);
                  // The models status is drawn for every state, before the state-specific
                  // controls.
                  ModelList.modelsStatus((ModelState) modelsState.getValue(), composer, 0);
                  // The 16 spacer appears for every state except ErrorState. The else branch still
                  // opens and closes an empty group under its own key, so the slot table stays
                  // aligned when the state flips between the two.
                  if (!((ModelState) modelsState.getValue() instanceof ErrorState)) {
                     composer.startReplaceGroup(-690736113);
                     SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-690665960);
                     composer.endReplaceGroup();
                  }
                  // Dispatch on the current state. SuccessState gets a done button, and a
                  // retryable FailureState gets retry and dismiss buttons. A non-retryable failure
                  // gets the form with its fifth argument set to !showDialog. Idle or Empty gets
                  // the form with false, ErrorState gets it with true, and any other value throws
                  // NoWhenBranchMatchedException.
                  ModelState uiState = (ModelState) modelsState.getValue();
                  boolean succeeded = uiState instanceof SuccessState;
                  ValueSource onAction = this.onAction;
                  if (succeeded) {
                     composer.startReplaceGroup(-690536101);
                     // The handler is rebuilt only when the view model instance or onAction
                     // changes, or when the slot is empty, so the button receives a stable object
                     // across recompositions.
                     boolean invalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        // Each ClosePlatformAction call site passes its own integer, from 1
                        // through 5, alongside the same view model and onAction.
                        remembered = new ClosePlatformAction(viewModel, onAction, 1);
                        composer.updateRememberedValue(remembered);
                     }
                     ValueSource onDone = (ValueSource) remembered;
                     Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                                          Buttons.filled(onDone, fullWidth, false, null, null, null, null,
                           null, ButtonContents.successLabel, composer, 805306416, 492);
                     composer.endReplaceGroup();
                  } else if (uiState instanceof FailureState) {
                     composer.startReplaceGroup(-689921898);
                     // Retryable failures get a button row; all other failures get the platform
                     // form.
                     if (((FailureState) uiState).isRetryable) {
                        composer.startReplaceGroup(-689892944);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(layoutThree, Alignments.centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(factory);
                        } else {
                           composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Updater.set(composer, setLocals, rowLocals);
                        ComposeInlines.setKeyHashAndApply(rowKey, composer, setCompoundHash, composer, applyHash);
                        Updater.set(composer, setModifier, rowMaterialized);
                        // The retry reference captures only the view model, so it is keyed on that
                        // alone. rememberedValue reads slots by position, so this block must stay
                        // ahead of the dismiss block in the same group.
                        boolean invalid = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                           // Refers to the view model's retryAddedPlatformModelRefresh by name and
                           // signature, which describes a no-argument void method.
                           remembered = new ViewModelActionRef(0, viewModel, ModelSettingsViewModel.class, "retryAddedPlatformModelRefresh",
                                 "retryAddedPlatformModelRefresh()V", 0, 0, 0);
                           composer.updateRememberedValue(remembered);
                        }
                        // Retry and dismiss both take weight 1 with fill, so the width left after
                        // the spacer is split evenly. With 300 left, each button gets 150.
                        Buttons.outlined((ValueSource) remembered, RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), false, null, null, null, null, ButtonContents.retryLabel, composer, 805306368, 508);
                        SpacerKt.Spacer(PaddingModifiers.paddingSymmetric(modifier, 6.0F, 0.0F, 2), composer, 0);
                        boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeInvalid || closeRemembered == empty) {
                           closeRemembered = new ClosePlatformAction(viewModel, onAction, 2);
                           composer.updateRememberedValue(closeRemembered);
                        }
                        ValueSource onClose = (ValueSource) closeRemembered;
                        Modifier closeModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                                                Buttons.filled(onClose, closeModifier, false, null, null, null, null,
                              null, ButtonContents.dismissLabel, composer, 805306368, 492);
                        // Closes the row node; the enclosing column stays open until after the
                        // trailing spacer.
                        composer.endNode();
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-688695259);
                        // The four form states are read during composition, so a change to any of
                        // them recomposes this form with the new values.
                        String titleValue = (String) title.getValue();
                        String valueText = (String) valueState.getValue();
                        ActionKind kind = (ActionKind) url.getValue();
                        String hintText = (String) hintState.getValue();
                        // With showDialog true the form receives false here. The ErrorState branch
                        // always passes true, and the Idle/Empty branch always passes false.
                        boolean editable = !showDialog;
                        boolean invalid = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                           // Points to addPlatformAndRefreshModels, which takes one PlatformV2
                           // according to the signature string. It is keyed only on the view model
                           // because onAction is not captured.
                           remembered = new ClosePlatformAction2(1, viewModel, ModelSettingsViewModel.class, "addPlatformAndRefreshModels",
                                 "addPlatformAndRefreshModels(Lexample/vendor/chatwithchat/data/database/entity/PlatformV2;)V",
                                 0, 0, 1);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueTransform onAdd = (ValueTransform) remembered;
                        // This is the second positional slot in this group, so it must stay after
                        // the add handler.
                        boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeInvalid || closeRemembered == empty) {
                           closeRemembered = new ClosePlatformAction(viewModel, onAction, 3);
                           composer.updateRememberedValue(closeRemembered);
                        }
                        ModelList.platformForm(titleValue, valueText, kind, hintText, editable, onAdd, (ValueSource) closeRemembered, composer, 0);
                        composer.endReplaceGroup();
                     }
                     composer.endReplaceGroup();
                  } else if (!Objects2.areEqual(uiState, IdleState.IDLE) && !Objects2.areEqual(uiState, EmptyState.INSTANCE)) {
                     if (!Objects2.areEqual(uiState, ErrorState.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                     }
                     composer.startReplaceGroup(-687524048);
                     String titleValue = (String) title.getValue();
                     String valueText = (String) valueState.getValue();
                     ActionKind kind = (ActionKind) url.getValue();
                     String hintText = (String) hintState.getValue();
                     boolean invalid = composer.changedInstance(viewModel);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new ClosePlatformAction2(1, viewModel, ModelSettingsViewModel.class, "addPlatformAndRefreshModels",
                              "addPlatformAndRefreshModels(Lexample/vendor/chatwithchat/data/database/entity/PlatformV2;)V",
                              0, 0, 3);
                        composer.updateRememberedValue(remembered);
                     }
                     ValueTransform onAdd = (ValueTransform) remembered;
                     boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                     Object closeRemembered = composer.rememberedValue();
                     if (closeInvalid || closeRemembered == empty) {
                        closeRemembered = new ClosePlatformAction(viewModel, onAction, 5);
                        composer.updateRememberedValue(closeRemembered);
                     }
                     // Same form as the non-retryable case, except that the fifth argument is
                     // fixed at true and the close action passes 5.
                     ModelList.platformForm(titleValue, valueText, kind, hintText, true, onAdd, (ValueSource) closeRemembered, composer, 24576);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-688042833);
                     String titleValue = (String) title.getValue();
                     String valueText = (String) valueState.getValue();
                     ActionKind kind = (ActionKind) url.getValue();
                     String hintText = (String) hintState.getValue();
                     boolean invalid = composer.changedInstance(viewModel);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new ClosePlatformAction2(1, viewModel, ModelSettingsViewModel.class, "addPlatformAndRefreshModels",
                              "addPlatformAndRefreshModels(Lexample/vendor/chatwithchat/data/database/entity/PlatformV2;)V",
                              0, 0, 2);
                        composer.updateRememberedValue(remembered);
                     }
                     ValueTransform onAdd = (ValueTransform) remembered;
                     boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                     Object closeRemembered = composer.rememberedValue();
                     if (closeInvalid || closeRemembered == empty) {
                        closeRemembered = new ClosePlatformAction(viewModel, onAction, 4);
                        composer.updateRememberedValue(closeRemembered);
                     }
                     // The fifth argument is fixed at false for Idle and Empty, and the close
                     // action passes 4.
                     ModelList.platformForm(titleValue, valueText, kind, hintText, false, onAdd, (ValueSource) closeRemembered, composer, 24576);
                     composer.endReplaceGroup();
                  }
                  // Trailing gap of 24; endNode then closes the column opened before the section.
                  SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), composer, 0);
                  composer.endNode();
               } else {
                  // Skipping keeps everything emitted last time, including the remembered
                  // handlers.
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               // Variant 1. platformRef is a ToolListing whose server supplies the status and
               // error code used for the status text. The ConnectRequest from urlRef supplies the
               // name, the detail, the enabled flag and the error code that picks the status
               // colour.
               ToolListing listing = (ToolListing) platformRef;
               ConnectRequest server = listing.server;
               ValueSource onClick = (ValueSource) titleRef;
               ValueSource onRefresh = (ValueSource) subtitleRef;
               ConnectRequest request = (ConnectRequest) urlRef;
               ValueTransform onToggleEnabled = (ValueTransform) valueRef;
               ValueTransform isToolEnabled = (ValueTransform) hintRef;
               BinaryOperation onToolToggle = (BinaryOperation) modelsRef;
               androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               Alignment.Vertical centerVertically = Alignments.centerVertically;
               // Null check on the column scope through getClass().
               scope.getClass();
               // No argument comparison is made here. The first argument is false only when the
               // mask's 0x11 bits equal 16, as with a mask of 16; a mask of 0 or 17 runs the body.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  Modifier modifier = Modifier.Companion;
                  // The card's outer column spans the full width.
                  Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                  Alignment.Horizontal start = Alignments.start;
                  MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(layoutDefault, start, composer, 0);
                  int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, fullWidth);
                                    NodeFunction factory = NodeSetters.factory;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeFunction setMeasurePolicy = NodeSetters.measurePolicySetter;
                  Updater.set(composer, setMeasurePolicy, columnPolicy);
                  NodeFunction setLocals = NodeSetters.localsSetter;
                  Updater.set(composer, setLocals, locals);
                                    NodeFunction setCompoundHash = NodeSetters.compoundHashSetter;
                  Updater.setKeyHash(composer, compoundKey, setCompoundHash);
                  NodeFunction applyHash = NodeSetters.INIT;
                  Updater.apply(composer, applyHash);
                  NodeFunction setModifier = NodeSetters.modifierSetter;
                  Updater.set(composer, setModifier, materialized);
                  // The header row fills the width, calls onAction when clicked, and is padded by
                  // 16, 12, 8 and 12 on its four sides.
                  Modifier headerModifier = PaddingModifiers.paddingEach(OffsetUtils2.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, this.onAction, 15), 16.0F, 12.0F, 8.0F, 12.0F);
                  // Space-between keeps the text column at the start and the spinner or refresh
                  // button and the switch at the end, all centred vertically.
                  MeasurePolicy rowPolicy = RowLayout.measurePolicy(layoutThree, centerVertically, composer, 48);
                  int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  Updater.set(composer, setMeasurePolicy, rowPolicy);
                  Updater.set(composer, setLocals, rowLocals);
                  ComposeInlines.setKeyHashAndApply(rowKey, composer, setCompoundHash, composer, applyHash);
                  Updater.set(composer, setModifier, rowMaterialized);
                  // Weight 1 with fill gives the text column all the width left after the trailing
                  // controls, so those controls keep their room.
                  Modifier weight = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                  MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(layoutDefault, start, composer, 0);
                  int textColumnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier textColumnMaterialized = ModifierMaterializer.materialize(composer, weight);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  Updater.set(composer, setMeasurePolicy, textColumnPolicy);
                  Updater.set(composer, setLocals, textColumnLocals);
                  ComposeInlines.setKeyHashAndApply(textColumnKey, composer, setCompoundHash, composer, applyHash);
                  Updater.set(composer, setModifier, textColumnMaterialized);
                  String name = request.name;
                  androidx.compose.runtime.ProvidableCompositionLocal<Typography> typographyKey = TypographyLocals.TYPOGRAPHY;
                  // Typography is read from the composition local each time. The name uses
                  // titleMedium in the title colour, and the detail uses bodyMedium in the
                  // subtitle colour.
                  androidx.compose.ui.text.TextStyle titleStyle = composer.consume(typographyKey).getTitleMedium();
                  ThemeColors palette = this.palette;
                  ShapeProvider.text(name, null, palette.titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                  String detail = request.detail;
                  androidx.compose.ui.text.TextStyle detailStyle = composer.consume(typographyKey).getBodyMedium();
                  ShapeProvider.text(detail, null, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0, 24960, 110586);
                  // The status text is chosen from the server's error code first. The literal
                  // truncated-list code formats the tool count, and any other code formats its
                  // errorText translation. A null status shows a fixed string; otherwise the
                  // string gets the counts of tools and unavailable tools, for example 5 and 2.
                  String errorCode = server.errorCode;
                  String statusText;
                  if (Objects2.areEqual(errorCode, "mcp_tool_list_truncated")) {
                     composer.startReplaceGroup(-1280571546);
                     statusText = ComposeHelpers.formattedString(2131558759, new Object[]{listing.tools().size()}, composer);
                     composer.endReplaceGroup();
                  } else if (errorCode != null) {
                     composer.startReplaceGroup(-1280568698);
                     statusText = ComposeHelpers.formattedString(2131558756, new Object[]{CoroutineLauncher.errorText(errorCode, composer)}, composer);
                     composer.endReplaceGroup();
                  } else if (server.status == null) {
                     // Wraps its own replace group around a plain string lookup, where the sibling
                     // branches open their groups inline.
                     statusText = HashRotate.groupString(composer, -1280565417, 2131558757, composer, false);
                  } else {
                     composer.startReplaceGroup(-1280563305);
                     statusText = ComposeHelpers.formattedString(2131558758, new Object[]{listing.tools().size(), listing.unavailableTools().size()}, composer);
                     composer.endReplaceGroup();
                  }
                  androidx.compose.ui.text.TextStyle statusStyle = composer.consume(typographyKey).getBodyMedium();
                  // The colour follows the request's error code, not the server's. A null code
                  // keeps the subtitle colour, and any other value uses the accent colour.
                  ShapeProvider.text(statusText, null, request.errorCode == null ? palette.subtitleColor : AppThemeDefaults.AccentColor, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, statusStyle,
                        composer, 0, 24576, 114682);
                  // Closes the text column; the header row stays open for the spinner or button
                  // and the switch.
                  composer.endNode();
                  // While showHeader is true, a circular indicator of size 24, padded by 8, takes
                  // the place of the refresh button, which calls onRefresh.
                  if (showHeader) {
                     composer.startReplaceGroup(343249186);
                     ProgressIndicators.circular(SizeModifiers.size(PaddingModifiers.paddingAll(modifier, 8.0F), 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(343382238);
                     CoroutineLauncher.iconButton(onRefresh, null, false, null, null, ComposableLambdas.composableLambda(109419306, new SectionTitleLambda(palette, 5), composer), composer, 1572864, 62);
                     composer.endReplaceGroup();
                  }
                  // The switch shows the request's enabled flag and reports changes to
                  // onToggleEnabled.
                  SwitchBridge.switchImpl(request.enabled, onToggleEnabled, null, false, null, null, 0x54, composer, 0);
                  // Closes the header row.
                  composer.endNode();
                  // The tool sections are emitted only when showDialog is true. Otherwise an empty
                  // group under its own key keeps the slot table aligned.
                  if (this.showDialog) {
                     composer.startReplaceGroup(-1961855486);
                     UiElements.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                     composer.startReplaceGroup(906546592);
                     java.util.List tools = listing.tools();
                     int size = tools.size();
                     int i = 0;
                     // Index loop over the tools. Each row gets its own enabled state from
                     // isToolEnabled, plus the request's enabled flag.
                     while (i < size) {
                        Object item = tools.get(i);
                        i++;
                        ToolDescriptor tool = (ToolDescriptor) item;
                        boolean toolEnabled = (Boolean) isToolEnabled.transform(tool);
                        boolean serverEnabled = request.enabled;
                        // The per-row handler is rebuilt when onToolToggle or that tool changes.
                        // Slots are read positionally inside the group opened above, one per row.
                        boolean invalid = composer.changed(onToolToggle) | composer.changed(tool);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                           remembered = new ItemCallback(onToolToggle, tool, 22);
                           composer.updateRememberedValue(remembered);
                        }
                        CoroutineLauncher.toolRow(tool, toolEnabled, serverEnabled, (ValueTransform) remembered, composer, 0);
                     }
                     composer.endReplaceGroup();
                     // An empty tool list shows a padded placeholder string instead of rows.
                     if (listing.tools().isEmpty()) {
                        composer.startReplaceGroup(-1961411969);
                        Modifier emptyModifier = PaddingModifiers.paddingAll(modifier, 16.0F);
                        String emptyText = ComposeHelpers.string(2131558734, composer);
                        androidx.compose.ui.text.TextStyle emptyStyle = composer.consume(TypographyLocals.TYPOGRAPHY).getBodyMedium();
                        ShapeProvider.text(emptyText, emptyModifier, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-1961118306);
                        composer.endReplaceGroup();
                     }
                     java.util.List unavailable = listing.unavailableTools();
                     // An empty unavailable list is treated as null so that one check selects the
                     // branch. A non-empty list produces a divider, a header formatted with the
                     // count, and one line per tool.
                     if (unavailable.isEmpty()) {
                        unavailable = null;
                     }
                     if (unavailable == null) {
                        composer.startReplaceGroup(-1961006769);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(-1961006768);
                        UiElements.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                        Modifier headerPadding = PaddingModifiers.paddingEachDefaults(modifier, 16.0F, 12.0F, 16.0F, 0.0F, 8);
                        String header = ComposeHelpers.formattedString(2131558727, new Object[]{unavailable.size()}, composer);
                        androidx.compose.ui.text.TextStyle headerStyle = composer.consume(TypographyLocals.TYPOGRAPHY).getBodyMedium();
                        ShapeProvider.text(header, headerPadding, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
                        composer.startReplaceGroup(906588090);
                        int unavailableSize = unavailable.size();
                        int unavailableIndex = 0;
                        while (unavailableIndex < unavailableSize) {
                           Object item = unavailable.get(unavailableIndex);
                           unavailableIndex++;
                           ToolDescriptor tool = (ToolDescriptor) item;
                           Modifier rowPadding = PaddingModifiers.paddingEach(modifier, 16.0F, 4.0F, 16.0F, 4.0F);
                           // Each line joins the tool name, an em dash and the translated reason.
                           // A tool named search gives "search — " followed by that text.
                           String line = HashRotate.concat(tool.name, " \u2014 ", CoroutineLauncher.errorText(tool.reason, composer));
                           androidx.compose.ui.text.TextStyle lineStyle = composer.consume(TypographyLocals.TYPOGRAPHY).getBodyMedium();
                           ShapeProvider.text(line, rowPadding, palette.detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 48, 0,
                                 131064);
                        }
                        // Closes the loop group, then the unavailable-section group.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                     }
                     // Final divider, then the add row, which calls onClick when tapped and spaces
                     // its accent-coloured icon and label by 8.
                     UiElements.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                     Modifier addModifier = PaddingModifiers.paddingAll(OffsetUtils2.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 16.0F);
                     MeasurePolicy addPolicy = RowLayout.measurePolicy(OffsetUtils2.spacedBy(8.0F), centerVertically, composer, 54);
                     int addKey = Long.hashCode(composer.getCompositeKeyHashCode());
                     androidx.compose.runtime.CompositionLocalMap addLocals = composer.getCurrentCompositionLocalMap();
                     Modifier addMaterialized = ModifierMaterializer.materialize(composer, addModifier);
                                          NodeFunction addFactory = NodeSetters.factory;
                     // Same node sequence as the earlier ones, with the setters read directly from
                     // NodeSetters.
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(addFactory);
                     } else {
                        composer.useNode();
                     }
                     Updater.set(composer, NodeSetters.measurePolicySetter, addPolicy);
                     Updater.set(composer, NodeSetters.localsSetter, addLocals);
                     Updater.setKeyHash(composer, addKey, NodeSetters.compoundHashSetter);
                     Updater.apply(composer, NodeSetters.INIT);
                     Updater.set(composer, NodeSetters.modifierSetter, addMaterialized);
                     androidx.compose.ui.graphics.vector.ImageVector addIcon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                     long accentColor = AppThemeDefaults.AccentColor;
                     IconViews.icon(addIcon, null, null, accentColor, composer, 48, 4);
                     ShapeProvider.text(ComposeHelpers.string(2131558718, composer), null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                           composer.consume(TypographyLocals.TYPOGRAPHY).getLabelLarge(), composer, 0, 0, 131066);
                     // Closes the add row, then the showDialog group.
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1959214658);
                     composer.endReplaceGroup();
                  }
                  // Closes the card's outer column.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
