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
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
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
               androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               Alignment.Vertical centerVertically = Alignments.centerVertically;
               scope.getClass();
               // Same skip rule as the other branch but with a mask of 0x11 and a skip value of
               // 16.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  Modifier modifier = Modifier.Companion;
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
                  // The whole header row is clickable through onAction, padded 16 left, 12 top, 8
                  // right, 12 bottom.
                  Modifier headerModifier = PaddingModifiers.paddingEach(OffsetUtils2.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, this.onAction, 15), 16.0F, 12.0F, 8.0F, 12.0F);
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
                  // The text column takes all space left after the trailing indicator and toggle.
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
                  androidx.compose.ui.text.TextStyle titleStyle = composer.consume(typographyKey).getTitleMedium();
                  ThemeColors palette = this.palette;
                  ShapeProvider.text(name, null, palette.titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                  String detail = request.detail;
                  androidx.compose.ui.text.TextStyle detailStyle = composer.consume(typographyKey).getBodyMedium();
                  ShapeProvider.text(detail, null, palette.subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0, 24960, 110586);
                  String errorCode = server.errorCode;
                  String statusText;
                  // A truncated listing reports only the count of listed tools; any other error
                  // code is shown through its error text; a missing status gets a fixed string;
                  // otherwise both listed and unavailable counts are shown.
                  if (Objects2.areEqual(errorCode, "mcp_tool_list_truncated")) {
                     composer.startReplaceGroup(-1280571546);
                     statusText = ComposeHelpers.formattedString(2131558759, new Object[]{listing.tools().size()}, composer);
                     composer.endReplaceGroup();
                  } else if (errorCode != null) {
                     composer.startReplaceGroup(-1280568698);
                     statusText = ComposeHelpers.formattedString(2131558756, new Object[]{CoroutineLauncher.errorText(errorCode, composer)}, composer);
                     composer.endReplaceGroup();
                  } else if (server.status == null) {
                     statusText = HashRotate.groupString(composer, -1280565417, 2131558757, composer, false);
                  } else {
                     composer.startReplaceGroup(-1280563305);
                     statusText = ComposeHelpers.formattedString(2131558758, new Object[]{listing.tools().size(), listing.unavailableTools().size()}, composer);
                     composer.endReplaceGroup();
                  }
                  androidx.compose.ui.text.TextStyle statusStyle = composer.consume(typographyKey).getBodyMedium();
                  // The status line switches to the accent color whenever the request carries an
                  // error code.
                  ShapeProvider.text(statusText, null, request.errorCode == null ? palette.subtitleColor : AppThemeDefaults.AccentColor, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, statusStyle,
                        composer, 0, 24576, 114682);
                  composer.endNode();
                  // showHeader shows a progress indicator in place of the refresh button.
                  if (showHeader) {
                     composer.startReplaceGroup(343249186);
                     ProgressIndicators.circular(SizeModifiers.size(PaddingModifiers.paddingAll(modifier, 8.0F), 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(343382238);
                     CoroutineLauncher.iconButton(onRefresh, null, false, null, null, ComposableLambdas.composableLambda(109419306, new SectionTitleLambda(palette, 5), composer), composer, 1572864, 62);
                     composer.endReplaceGroup();
                  }
                  SwitchBridge.switchImpl(request.enabled, onToggleEnabled, null, false, null, null, 0x54, composer, 0);
                  composer.endNode();
                  // The expanded body lists tools, an empty note, unavailable tools and an add
                  // row; when collapsed only an empty group is emitted to keep slot layout stable.
                  if (this.showDialog) {
                     composer.startReplaceGroup(-1961855486);
                     UiElements.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                     composer.startReplaceGroup(906546592);
                     java.util.List tools = listing.tools();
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
                           remembered = new ItemCallback(onToolToggle, tool, 22);
                           composer.updateRememberedValue(remembered);
                        }
                        // Tool rows receive the server's enabled flag so a disabled server can
                        // affect every row.
                        CoroutineLauncher.toolRow(tool, toolEnabled, serverEnabled, (ValueTransform) remembered, composer, 0);
                     }
                     composer.endReplaceGroup();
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
                     // An empty unavailable list is turned into null so a single null check picks
                     // the empty group.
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
                           // Each unavailable line reads as the tool name, an em dash, then its
                           // error text.
                           String line = HashRotate.concat(tool.name, " \u2014 ", CoroutineLauncher.errorText(tool.reason, composer));
                           androidx.compose.ui.text.TextStyle lineStyle = composer.consume(TypographyLocals.TYPOGRAPHY).getBodyMedium();
                           ShapeProvider.text(line, rowPadding, palette.detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 48, 0,
                                 131064);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                     }
                     UiElements.divider(0.0F, 0, 3, palette.dividerColor, composer, null);
                     Modifier addModifier = PaddingModifiers.paddingAll(OffsetUtils2.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, onClick, 15), 16.0F);
                     // Icon and label are spaced 8 apart and centered vertically.
                     MeasurePolicy addPolicy = RowLayout.measurePolicy(OffsetUtils2.spacedBy(8.0F), centerVertically, composer, 54);
                     int addKey = Long.hashCode(composer.getCompositeKeyHashCode());
                     androidx.compose.runtime.CompositionLocalMap addLocals = composer.getCurrentCompositionLocalMap();
                     Modifier addMaterialized = ModifierMaterializer.materialize(composer, addModifier);
                                          NodeFunction addFactory = NodeSetters.factory;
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
                     // Closes the add row node, then the expanded-body group.
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1959214658);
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
