package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * One composable body shared by two screens; switchIndex picks which set of captured values the
 * untyped fields hold, so every field is cast back in apply according to the constructor that
 * built it.
 */
public final class PlatformScreenContent2 implements ContentFunction3 {
   public final int switchIndex;
   public final Object platform;
   public final ValueSource onAction;
   public final boolean showDialog;
   public final boolean showHeader;
   public final Object titleState;
   public final Object subtitleState;
   public final ThemeColors palette;
   public final Object urlState;
   public final Object valueState;
   public final Object hintState;
   public final Object modelsState;

   /**
    * Model settings form: switchIndex 0, platform holds the view model and the six state fields
    * hold MutableValue instances read on each call.
    */
   public PlatformScreenContent2(ModelSettingsViewModel viewModel, ValueSource onAction, boolean show, boolean showHeader, MutableValue title, MutableValue subtitle, ThemeColors palette, MutableValue url, MutableValue value, MutableValue hint, MutableValue models) {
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
    * Tool server card: switchIndex 1; the same fields carry callbacks, the listing and the
    * request, so reordering these assignments changes nothing but swapping field roles breaks the
    * casts in apply.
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
      Unit unit = UnitValue.INSTANCE;
      PlatformAdapter empty = ComposerConstants.EMPTY;
      ArrangementStrategy layoutThree = SpacingLayouts.layoutThree;
      VerticalArrangementStrategy layoutDefault = SpacingLayouts.layoutDefault;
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
         default:
            {
               ToolListing listing = (ToolListing) platformRef;
               ConnectRequest server = listing.server;
               ValueSource onClick = (ValueSource) titleRef;
               ValueSource onRefresh = (ValueSource) subtitleRef;
               ConnectRequest request = (ConnectRequest) urlRef;
               ValueTransform onToggleEnabled = (ValueTransform) valueRef;
               ValueTransform isToolEnabled = (ValueTransform) hintRef;
               BinaryOperation onToolToggle = (BinaryOperation) modelsRef;
               ContainerScope scope = (ContainerScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               VerticalAlignment centerVertically = Alignments.centerVertically;
               scope.getClass();
               // Same skip rule as the other branch but with a mask of 0x11 and a skip value of
               // 16.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                  Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                  HorizontalAlignment start = Alignments.start;
                  ColumnMeasurePolicy columnPolicy = LayoutHelper.columnMeasurePolicy(layoutDefault, start, composer, 0);
                  int compoundKey = Long.hashCode(composer.compoundKey);
                  LocalValues locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = CoroutineLauncher.materializeModifier(composer, fullWidth);
                  NodeCompanionHolder.companion.getClass();
                  NodeFactory factory = NodeSetters.factory;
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
                  // The whole header row is clickable through onAction, padded 16 left, 12 top, 8
                  // right, 12 bottom.
                  Modifier headerModifier = PaddingModifiers.paddingEach(OffsetUtils2.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, this.onAction, 15), 16.0F, 12.0F, 8.0F, 12.0F);
                  RowMeasurePolicy rowPolicy = LayoutHelper2.rowMeasurePolicy(layoutThree, centerVertically, composer, 48);
                  int rowKey = Long.hashCode(composer.compoundKey);
                  LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = CoroutineLauncher.materializeModifier(composer, headerModifier);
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
                  // The text column takes all space left after the trailing indicator and toggle.
                  FillLayout weight = new FillLayout(1.0F, true);
                  ColumnMeasurePolicy textColumnPolicy = LayoutHelper.columnMeasurePolicy(layoutDefault, start, composer, 0);
                  int textColumnKey = Long.hashCode(composer.compoundKey);
                  LocalValues textColumnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier textColumnMaterialized = CoroutineLauncher.materializeModifier(composer, weight);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
                  NodeUpdater.set(composer, setLocals, textColumnLocals);
                  HashRotate.setCompoundHash(textColumnKey, composer, setCompoundHash, composer, applyHash);
                  NodeUpdater.set(composer, setModifier, textColumnMaterialized);
                  String name = request.name;
                  CompositionLocalKey typographyKey = TypographyLocals.typography;
                  TextStyleSpec titleStyle = ((LocalStyle) composer.current(typographyKey)).titleStyle;
                  ThemeColors palette = this.palette;
                  ShapeProvider.text(name, null, palette.titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                  String detail = request.detail;
                  TextStyleSpec detailStyle = ((LocalStyle) composer.current(typographyKey)).bodyStyle;
                  ShapeProvider.text(detail, null, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0, 24960, 110586);
                  String errorCode = server.errorCode;
                  String statusText;
                  // A truncated listing reports only the count of listed tools; any other error
                  // code is shown through its error text; a missing status gets a fixed string;
                  // otherwise both listed and unavailable counts are shown.
                  if (Objects2.areEqual(errorCode, "mcp_tool_list_truncated")) {
                     composer.startGroup(-1280571546);
                     statusText = ComposeHelpers.formattedString(2131558759, new Object[]{listing.tools().size()}, composer);
                     composer.endReplaceGroup();
                  } else if (errorCode != null) {
                     composer.startGroup(-1280568698);
                     statusText = ComposeHelpers.formattedString(2131558756, new Object[]{CoroutineLauncher.errorText(errorCode, composer)}, composer);
                     composer.endReplaceGroup();
                  } else if (server.status == null) {
                     statusText = HashRotate.groupString(composer, -1280565417, 2131558757, composer, false);
                  } else {
                     composer.startGroup(-1280563305);
                     statusText = ComposeHelpers.formattedString(2131558758, new Object[]{listing.tools().size(), listing.unavailableTools().size()}, composer);
                     composer.endReplaceGroup();
                  }
                  TextStyleSpec statusStyle = ((LocalStyle) composer.current(typographyKey)).bodyStyle;
                  // The status line switches to the accent color whenever the request carries an
                  // error code.
                  ShapeProvider.text(statusText, null, request.errorCode == null ? palette.subtitleColor : AppThemeDefaults.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, statusStyle,
                        composer, 0, 24576, 114682);
                  composer.endNode();
                  // showHeader shows a progress indicator in place of the refresh button.
                  if (showHeader) {
                     composer.startGroup(343249186);
                     DividerHelper.indicator(PaddingModifiers.paddingAll(modifier, 8.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                     composer.endReplaceGroup();
                  } else {
                     composer.startGroup(343382238);
                     CoroutineLauncher.iconButton(onRefresh, null, false, null, null, ComposableLambdas.composableLambda(109419306, new SectionTitleLambda(palette, 5), composer), composer, 1572864, 62);
                     composer.endReplaceGroup();
                  }
                  ButtonRow.toggle(request.enabled, onToggleEnabled, null, false, AppThemeDefaults.switchColors(composer), null, composer, 0, 92);
                  composer.endNode();
                  // The expanded body lists tools, an empty note, unavailable tools and an add
                  // row; when collapsed only an empty group is emitted to keep slot layout stable.
                  if (this.showDialog) {
                     composer.startGroup(-1961855486);
                     LayoutModifiers.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                     composer.startGroup(906546592);
                     ArrayList tools = listing.tools();
                     int size = tools.size();
                     int i = 0;
                     while (i < size) {
                        Object item = tools.get(i);
                        i++;
                        ToolDescriptor tool = (ToolDescriptor) item;
                        boolean toolEnabled = (Boolean) isToolEnabled.transform(tool);
                        boolean serverEnabled = request.enabled;
                        // Each tool's toggle callback is remembered per item and rebuilt when the
                        // tool or the shared toggle callback changes.
                        boolean invalid = composer.changed(onToolToggle) | composer.changed(tool);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                           remembered = new SelectionChangeHandler2(onToolToggle, tool, 22);
                           composer.updateRememberedValue(remembered);
                        }
                        // Tool rows receive the server's enabled flag so a disabled server can
                        // affect every row.
                        CoroutineLauncher.toolRow(tool, toolEnabled, serverEnabled, (ValueTransform) remembered, composer, 0);
                     }
                     composer.endReplaceGroup();
                     if (listing.tools().isEmpty()) {
                        composer.startGroup(-1961411969);
                        Modifier emptyModifier = PaddingModifiers.paddingAll(modifier, 16.0F);
                        String emptyText = ComposeHelpers.string(2131558734, composer);
                        TextStyleSpec emptyStyle = ((LocalStyle) composer.current(TypographyLocals.typography)).bodyStyle;
                        ShapeProvider.text(emptyText, emptyModifier, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                     } else {
                        composer.startGroup(-1961118306);
                        composer.endReplaceGroup();
                     }
                     ArrayList unavailable = listing.unavailableTools();
                     // An empty unavailable list is turned into null so a single null check picks
                     // the empty group.
                     if (unavailable.isEmpty()) {
                        unavailable = null;
                     }
                     if (unavailable == null) {
                        composer.startGroup(-1961006769);
                        composer.endReplaceGroup();
                     } else {
                        composer.startGroup(-1961006768);
                        LayoutModifiers.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                        Modifier headerPadding = PaddingModifiers.paddingEachDefaults(modifier, 16.0F, 12.0F, 16.0F, 0.0F, 8);
                        String header = ComposeHelpers.formattedString(2131558727, new Object[]{unavailable.size()}, composer);
                        TextStyleSpec headerStyle = ((LocalStyle) composer.current(TypographyLocals.typography)).bodyStyle;
                        ShapeProvider.text(header, headerPadding, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
                        composer.startGroup(906588090);
                        int unavailableSize = unavailable.size();
                        int unavailableIndex = 0;
                        while (unavailableIndex < unavailableSize) {
                           Object item = unavailable.get(unavailableIndex);
                           unavailableIndex++;
                           ToolDescriptor tool = (ToolDescriptor) item;
                           Modifier rowPadding = PaddingModifiers.paddingEach(modifier, 16.0F, 4.0F, 16.0F, 4.0F);
                           // Each unavailable line reads as the tool name, an em dash, then its
                           // error text.
                           String line = HashRotate.concat(tool.name, " \u2014 ", CoroutineLauncher.errorText(tool.reason, composer));
                           TextStyleSpec lineStyle = ((LocalStyle) composer.current(TypographyLocals.typography)).bodyStyle;
                           ShapeProvider.text(line, rowPadding, palette.detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 48, 0,
                                 131064);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                     }
                     LayoutModifiers.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                     Modifier addModifier = PaddingModifiers.paddingAll(OffsetUtils2.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 16.0F);
                     // Icon and label are spaced 8 apart and centered vertically.
                     RowMeasurePolicy addPolicy = LayoutHelper2.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment(0, (byte) 0)), centerVertically, composer, 54);
                     int addKey = Long.hashCode(composer.compoundKey);
                     LocalValues addLocals = composer.getCurrentCompositionLocalMap();
                     Modifier addMaterialized = CoroutineLauncher.materializeModifier(composer, addModifier);
                     NodeCompanionHolder.companion.getClass();
                     NodeFactory addFactory = NodeSetters.factory;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(addFactory);
                     } else {
                        composer.useNode();
                     }
                     NodeUpdater.set(composer, NodeSetters.measurePolicySetter, addPolicy);
                     NodeUpdater.set(composer, NodeSetters.localsSetter, addLocals);
                     NodeUpdater.setCompoundHash(composer, addKey, NodeSetters.compoundHashSetter);
                     NodeUpdater.apply(composer, NodeSetters.hashApplier);
                     NodeUpdater.set(composer, NodeSetters.modifierSetter, addMaterialized);
                     IconVector addIcon = ListUtils.addIcon();
                     long accentColor = AppThemeDefaults.accentColor;
                     IconDrawer.icon(addIcon, null, null, accentColor, composer, 48, 4);
                     ShapeProvider.text(ComposeHelpers.string(2131558718, composer), null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                           ((LocalStyle) composer.current(TypographyLocals.typography)).labelStyle, composer, 0, 0, 131066);
                     // Closes the add row node, then the expanded-body group.
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startGroup(-1959214658);
                     composer.endReplaceGroup();
                  }
                  // Closes the outer column node of the card.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
