package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Out of the build: PlatformScreenContent2 kind 0 (the add-platform form's body), which no file creates and whose
 * callees have no file (ModelList.modelsStatus / platformForm, UiToggleContent, ClosePlatformAction2,
 * ViewModelActionReference, ButtonHelper, ButtonContents, the ModelsUiState kinds), moved here verbatim from
 * PlatformScreenContent2.apply so that its MCP server card (kind 1) compiles.
 */
final class PlatformScreenContent2UncreatedKinds {
   static final class PlatformScreenContent2 {
   public final Object apply(Object first, Object second, Object third) {
      switch (0) {
         case 0:
            {
               ModelSettingsViewModel viewModel = (ModelSettingsViewModel) platformRef;
               MutableValue title = (MutableValue) titleRef;
               MutableValue subtitle = (MutableValue) subtitleRef;
               MutableValue url = (MutableValue) urlRef;
               MutableValue valueState = (MutableValue) valueRef;
               MutableValue hintState = (MutableValue) hintRef;
               ObservableValue modelsState = (MutableValue) modelsRef;
               ClickAction clickAction = (ClickAction) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               clickAction.getClass();
               // When the low two bits are clear the caller left the argument's stability unknown,
               // so it is compared here and recorded as 4 (changed) or 2 (same).
               if ((changed & 6) == 0) {
                  changed |= composer.changed(clickAction) ? 4 : 2;
               }
               // Bit 0 forces execution; otherwise the body runs unless the masked bits equal 18,
               // meaning nothing relevant changed and the group can be skipped.
               if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                  // Scrolling is applied before the insets and the 16 horizontal padding, so the
                  // padding scrolls with the content instead of staying fixed at the edges.
                  Modifier contentModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.applyInsets(LayoutModifiers.verticalScroll(PaddingModifiers.scoped(SizeModifiers.fillMaxSize, clickAction), LayoutModifiers.rememberScrollState(composer), true)), 16.0F, 0.0F, 2);
                  ColumnMeasurePolicy columnPolicy = LayoutHelper.columnMeasurePolicy(layoutDefault, Alignments.start, composer, 0);
                  int compoundKey = Long.hashCode(composer.compoundKey);
                  LocalValues locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = CoroutineLauncher.materializeModifier(composer, contentModifier);
                  NodeCompanionHolder.companion.getClass();
                  NodeFactory factory = NodeSetters.factory;
                  // Each node is either created on first insertion or reused on recomposition, and
                  // the setters below must follow in this order before its children are emitted.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = NodeSetters.measurePolicySetter;
                  NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                  NodeSetter setLocals = NodeSetters.localsSetter;
                  NodeUpdater.set(composer, setLocals, locals);
                  Integer compoundKeyValue = compoundKey;
                  NodeSetter setCompoundHash = NodeSetters.compoundHashSetter;
                  NodeUpdater.setCompoundHash(composer, compoundKeyValue, setCompoundHash);
                  NodeApplier applyHash = NodeSetters.hashApplier;
                  NodeUpdater.apply(composer, applyHash);
                  NodeSetter setModifier = NodeSetters.modifierSetter;
                  NodeUpdater.set(composer, setModifier, materialized);
                  ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                  ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                  boolean showDialog;
                  // The dialog flag is captured once here and reused below to decide whether the
                  // loading form is editable.
                  AppThemeDefaults.section(null, null, ComposableLambdas.composableLambda(1780806163, new UiToggleContent(showDialog = this.showDialog, showHeader, title, subtitle, this.palette, url, valueState, hintState), composer),
                        composer, 3072, 7);
                  ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                  // The status view always reads the current state; the gap below is added only
                  // when the state is not an error.
                  ModelList.modelsStatus((ModelsUiState) modelsState.getValue(), composer, 0);
                  if (!((ModelsUiState) modelsState.getValue() instanceof ErrorState)) {
                     // Each branch opens a group with its own fixed key even when empty, so slot
                     // positions stay stable when the state switches between branches.
                     composer.startGroup(-690736113);
                     ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                     composer.endReplaceGroup();
                  } else {
                     composer.startGroup(-690665960);
                     composer.endReplaceGroup();
                  }
                  ModelsUiState uiState = (ModelsUiState) modelsState.getValue();
                  boolean succeeded = uiState instanceof SuccessState;
                  ValueSource onAction = this.onAction;
                  // Every remembered callback is rebuilt when the view model or onAction instance
                  // changes, or on the first pass when the slot still holds the empty marker.
                  if (succeeded) {
                     composer.startGroup(-690536101);
                     boolean invalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        // The trailing integer in each ClosePlatformAction picks which close
                        // variant runs; each call site uses its own value, 1 through 5.
                        remembered = new ClosePlatformAction(viewModel, onAction, 1);
                        composer.updateRememberedValue(remembered);
                     }
                     ValueSource onDone = (ValueSource) (FunctionHandle) remembered;
                     Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                     PaddingValuesSpec buttonDefaults = OffsetUtils.defaults;
                     ButtonHelper.button(onDone, fullWidth, false, null, OffsetUtils.buttonColors(AppThemeDefaults.colors(composer).surfaceColor, AppThemeDefaults.colors(composer).primaryColor, 0L, 0L, composer, 12), null, null,
                           null, ButtonContents.successLabel, composer, 805306416, 492);
                     composer.endReplaceGroup();
                  } else if (uiState instanceof LoadingState) {
                     composer.startGroup(-689921898);
                     // A failed refresh shows retry and dismiss buttons side by side, each
                     // weighted to take half the row.
                     if (((LoadingState) uiState).refreshFailed) {
                        composer.startGroup(-689892944);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowMeasurePolicy rowPolicy = LayoutHelper2.rowMeasurePolicy(layoutThree, Alignments.centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.compoundKey);
                        LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = CoroutineLauncher.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                           composer.createNode(factory);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        HashRotate.setCompoundHash(rowKey, composer, setCompoundHash, composer, applyHash);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                           remembered = new ViewModelActionReference(0, viewModel, ModelSettingsViewModel.class, "retryAddedPlatformModelRefresh",
                                 "retryAddedPlatformModelRefresh()V", 0, 0, 0);
                           composer.updateRememberedValue(remembered);
                        }
                        ButtonHelper.outlinedButton((ValueSource) (FunctionHandle) remembered, ModifierCompanion2.weighted(), false, null, null, null, null, ButtonContents.retryLabel, composer, 805306368, 508);
                        ComposeHelpers.spacer(composer, PaddingModifiers.paddingSymmetric(modifier, 6.0F, 0.0F, 2));
                        boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeInvalid || closeRemembered == empty) {
                           closeRemembered = new ClosePlatformAction(viewModel, onAction, 2);
                           composer.updateRememberedValue(closeRemembered);
                        }
                        ValueSource onClose = (ValueSource) (FunctionHandle) closeRemembered;
                        Modifier closeModifier = ModifierCompanion2.weighted();
                        PaddingValuesSpec buttonDefaults = OffsetUtils.defaults;
                        ButtonHelper.button(onClose, closeModifier, false, null, OffsetUtils.buttonColors(AppThemeDefaults.colors(composer).surfaceColor, AppThemeDefaults.colors(composer).primaryColor, 0L, 0L, composer, 12), null, null,
                              null, ButtonContents.dismissLabel, composer, 805306368, 492);
                        // The true argument closes the row node opened above; the following false
                        // call closes the plain group for this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                     } else {
                        composer.startGroup(-688695259);
                        String titleValue = (String) title.getValue();
                        String valueText = (String) valueState.getValue();
                        ActionKind kind = (ActionKind) url.getValue();
                        String hintText = (String) hintState.getValue();
                        // While the dialog flag is set the form is shown read only.
                        boolean editable = !showDialog;
                        boolean invalid = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                           remembered = new ClosePlatformAction2(1, viewModel, ModelSettingsViewModel.class, "addPlatformAndRefreshModels",
                                 "addPlatformAndRefreshModels(Lexample/vendor/chatwithchat/data/database/entity/PlatformV2;)V",
                                 0, 0, 1);
                           composer.updateRememberedValue(remembered);
                        }
                        ValueTransform onAdd = (ValueTransform) (FunctionHandle) remembered;
                        boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeInvalid || closeRemembered == empty) {
                           closeRemembered = new ClosePlatformAction(viewModel, onAction, 3);
                           composer.updateRememberedValue(closeRemembered);
                        }
                        ModelList.platformForm(titleValue, valueText, kind, hintText, editable, onAdd, (ValueSource) (FunctionHandle) closeRemembered, composer, 0);
                        composer.endReplaceGroup();
                     }
                     composer.endReplaceGroup();
                  } else if (!Objects2.areEqual(uiState, IdleState.INSTANCE) && !Objects2.areEqual(uiState, EmptyState.INSTANCE)) {
                     if (!Objects2.areEqual(uiState, ErrorState.INSTANCE)) {
                        throw ComposeErrors.invalidGroup(1224650499, composer, false);
                     }
                     composer.startGroup(-687524048);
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
                     ValueTransform onAdd = (ValueTransform) (FunctionHandle) remembered;
                     boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                     Object closeRemembered = composer.rememberedValue();
                     if (closeInvalid || closeRemembered == empty) {
                        closeRemembered = new ClosePlatformAction(viewModel, onAction, 5);
                        composer.updateRememberedValue(closeRemembered);
                     }
                     // The error and idle forms pass 24576 as the changed mask where the loading
                     // form passes 0.
                     ModelList.platformForm(titleValue, valueText, kind, hintText, true, onAdd, (ValueSource) (FunctionHandle) closeRemembered, composer, 24576);
                     composer.endReplaceGroup();
                  } else {
                     composer.startGroup(-688042833);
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
                     ValueTransform onAdd = (ValueTransform) (FunctionHandle) remembered;
                     boolean closeInvalid = composer.changedInstance(viewModel) | composer.changed(onAction);
                     Object closeRemembered = composer.rememberedValue();
                     if (closeInvalid || closeRemembered == empty) {
                        closeRemembered = new ClosePlatformAction(viewModel, onAction, 4);
                        composer.updateRememberedValue(closeRemembered);
                     }
                     ModelList.platformForm(titleValue, valueText, kind, hintText, false, onAdd, (ValueSource) (FunctionHandle) closeRemembered, composer, 24576);
                     composer.endReplaceGroup();
                  }
                  ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                  // Closes the outer column node opened at the start of this branch.
                  composer.endNode();
               } else {
                  // Nothing relevant changed, so the whole group's stored output is reused.
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
      return null;
   }
   }
}
