/*
 * DispatchLambda4 is a three-argument dispatcher: kind picks a branch in apply, and first and
 * second hold the values that branch captured. Most branches are composable bodies called with a
 * scope receiver, a Composer and the $changed flags. They either skip the group or emit layout
 * nodes through the reusable-node sequence, then draw text, icons, lists and fields. Kind 11 and
 * the default instead return a Modifier built inside a replaceable group from remembered state.
 * Kind 1 forwards to MemoryStatusWriter, and kind 18 hands its three arguments to
 * applyTypefaceSpan, which resolves a font through the span's cache and sets it on the captured
 * Spannable.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Out of the build: the DispatchLambda4 kinds that no live file creates (first-commit files make kind 10
 * (ComposeLambda6, the prompt-trace screen) and 13 (ChatDialogContent); kinds 3, 6 and 15 only in
 * ComposeLambda6UncreatedKinds), moved here verbatim from DispatchLambda4 (session 7) with the span helper only
 * kind 18 calls, so that DispatchLambda4 compiles. The last one, the decompiled default, is kind 20 or above.
 */
final class DispatchLambda4UncreatedKinds {
  /**
   * No constructor is declared, so a new instance has kind 0, which selects the first branch, with
   * first and second null until they are assigned.
   */
  static final class DispatchLambda4 {
  /**
   * Values with no case, such as 10, 13, 20 or a negative number, fall through to the default
   * branch, which needs a ValueTransform in first and an EventHub in second.
   */
  public int kind;
  public Object second;
  public Object first;

  // Resolves the span's font and applies the resulting typeface to the given range.
  private final Object applyTypefaceSpan(Object styleArg, Object startArg, Object endArg) {
    // first must be the Spannable to style and second the SpanHolder whose cache resolves fonts.
    // The start and end arguments are unboxed, so a null Integer throws NullPointerException.
    Spannable spannable = (Spannable) this.first;
    SpanHolder span = (SpanHolder) this.second;
    SpanStyleParams spanStyle = (SpanStyleParams) styleArg;
    int start = (Integer) startArg;
    int end = (Integer) endArg;

    // The family is forwarded unchanged, including null. Only weight, style and synthesis get
    // fallbacks here.
    TypefaceFamily fontFamily = spanStyle.family;
    TypefaceWeight fontWeight = spanStyle.weight;
    // A missing weight falls back to the normal weight, so the resolver never receives a null
    // weight.
    if (fontWeight == null) {
      fontWeight = TypefaceWeight.normal;
    }

    FontStyleValue fontStyle = spanStyle.fontStyle;
    // A missing font style is passed as 0 and a missing synthesis as 65535; these are the fallback
    // values the resolver receives when the style leaves them unset.
    int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
    FontSynthesisValue synthesis = spanStyle.synthesis;
    int synthesisValue = synthesis != null ? synthesis.value : 65535;
    TypefaceCache typefaceProvider = (TypefaceCache) span.cache;
    // The resolver and the fallback chain both belong to the span's cache, so every span that
    // shares that cache also shares the chain grown below.
    TypefaceResult resolved = ((TypefaceResolver) typefaceProvider.resolver).resolve(fontFamily, fontWeight, fontStyleValue, synthesisValue);
    Typeface typeface;
    // A result that is not already a TypefaceResult is wrapped in a new ToolCallProcessor linked
    // to the previous fallback, and the cache's fallback is replaced by it, so each such
    // resolution grows that chain by one link.
    if (!(resolved instanceof TypefaceResult)) {
      ToolCallProcessor fallback = typefaceProvider.fallback;
      ToolCallProcessor next = new ToolCallProcessor(resolved, fallback);
      typefaceProvider.fallback = next;
      Object policy = next.policy;
      // The getClass call throws NullPointerException on a null value before the cast, so a null
      // typeface never reaches the span.
      policy.getClass();
      typeface = (Typeface) policy;
    } else {
      // An already resolved result is used directly and leaves the cache's fallback untouched.
      Object value = resolved.value;
      value.getClass();
      typeface = (Typeface) value;
    }

    // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of [start, end)
    // does not take on this typeface.
    spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
    return UnitValue.instance;
  }

  /**
   * receiver, context and flags mean different things per kind. Composable branches get a scope,
   * the Composer and the $changed int. Kind 18 gets a style and two Integer offsets. Kind 1 gets a
   * Throwable and a continuation.
   */
  public Object apply(Object receiver, Object context, Object flags) {
    // These four defaults and the unit result are read once here so every branch below shares the
    // same instances; the branches that do not need them simply ignore them.
    HorizontalArrangement horizontalStart = SpacingLayouts.layoutThree;
    VerticalArrangement verticalTop = SpacingLayouts.layoutDefault;
    EmptySentinel empty = ComposerHolder.empty;
    ModifierCompanion boxModifier = ModifierCompanion.instance;
    Unit unitValue = UnitValue.instance;
    // Each constructor call fixes kind for the lifetime of the object, so one instance always runs
    // the same branch; first and second must already hold the types that branch casts them to, or
    // the cast throws ClassCastException.
    switch (this.kind) {
      case 0 -> {
        // first holds the view model and second the predicate. The receiver is the click action
        // later passed to padWithInsets.
        ModelPickerViewModel model = (ModelPickerViewModel) this.first;
        ValueSource predicate = (ValueSource) this.second;
        ClickAction onClick = (ClickAction) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        // Throws NullPointerException on a null click action before any flag is computed.
        onClick.getClass();
        // The low bits of $changed describe the first argument; when they are unset, the argument
        // is compared against the slot table and marked 4 when it changed or 2 when it did not.
        if (($changed & 6) == 0) {
          $changed |= composer.changed(onClick) ? 4 : 2;
        }

        // The body runs when bit 0 forces it or the masked flags differ from the all-unchanged
        // pattern; otherwise the whole group is skipped and the previous output is kept.
        if (composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
          // The column starts from the companion modifier, is padded by padWithInsets with
          // onClick, and is then given padTop with fullSize.
          Modifier padded = ComposeHelpers.padWithInsets(boxModifier, onClick).padTop(SizeModifiers.fullSize);

          ColumnPolicy policy = MeasurePolicies.createMeasurePolicy(verticalTop, AlignmentValues.columnStart, composer, 0);
          // Long.hashCode folds the 64-bit key hash to 32 bits by XOR of its two halves. For
          // example, a hash of 0x100000002 becomes 1 XOR 2 = 3.
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
          Modifier m = CoroutineLauncher.materialize(composer, padded);
          // A null DEFAULT_SPEC throws NullPointerException here, before any node is started.
          Defaults.DEFAULT_SPEC.getClass();
          PlatformOptions ctor = NodeConstants.constructor;
          // Every reusable node below follows the same order: start the node, create or reuse it,
          // then apply the measure policy, locals, key hash and modifier, and finally end the
          // group with true. Dropping or reordering any of these steps desynchronises the
          // composer's group stack.
          composer.startReusableNode();
          // Creates the layout node on first composition, reuses it afterwards.
          if (composer.inserting) {
            composer.createNode(ctor);
          } else {
            composer.useNode();
          }

          NodeUpdaters.setUpdater(composer, NodeConstants.setMeasurePolicy, policy);
          NodeUpdaters.setUpdater(composer, NodeConstants.setCompositionLocalMap, state);
          NodeUpdaters.setUpdaterInt(composer, hashCode, NodeConstants.setCompositeKeyHash);
          NodeUpdaters.setUpdaterNoop(composer, NodeConstants.setCompositionGroup);
          NodeUpdaters.setUpdater(composer, NodeConstants.setModifier, m);
          // The header is composed inside the column node just opened, above the list.
          ModelPickerSection.header(null, composer, 0);

          Modifier m2 = ComposeHelpers.padDefaults(SizeModifiers.fraction(boxModifier, 1.0F), 16.0F, 0.0F, 2);
          Spacing spacing = new Spacing(0, (byte) 0);
          // Items in the list are separated by a gap of 12.
          SpacingSpec gap = new SpacingSpec(12.0F, spacing);
          // The item lambda is rebuilt only when the model instance or the predicate changes;
          // otherwise the remembered instance is reused so the list sees a stable lambda across
          // recompositions.
          boolean changed = composer.changedInstance(model) | composer.changed(predicate);
          Object content = composer.rememberedValue();
          if (changed || content == empty) {
            // The new content is a DispatchLambda5 of kind 27 over model and predicate, handed to
            // lazyList as its content transform.
            content = new DispatchLambda5(model, predicate, 27);
            composer.updateRememberedValue(content);
          }
          ProgressIndicators.lazyList(24582, 494, null, null, gap, composer, null, (ValueTransform) content, null, m2, null, false);
          // Closes the column opened by startReusableNode, so the header and the list both sit
          // inside it.
          composer.endNode();
        } else {
          // Skipping keeps every node and remembered value from the previous composition.
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 1 -> {
        ValueTransform block = (ValueTransform) this.first;
        Throwable exception = (Throwable) receiver;
        // The Throwable receiver is cast but not used; only the block, second and the continuation
        // passed as flags reach writeStatus.
        MemoryStatusWriter.writeStatus(block, this.second, (Continuation2) flags);
        return unitValue;
      }
      case 2 -> {
        ThemeColors themeColors = (ThemeColors) this.first;
        ArrayList thirdAttachments = (ArrayList) this.second;
        ItemScope $this$items = (ItemScope) receiver;
        Composer composer = (Composer) context;
        ((Integer) flags).getClass();

        // Kind 2 does not consult flags. The column, dividers and rows are composed on every call,
        // with no skip path.
        $this$items.getClass();
        // The column's measure policy, locals, key hash and modifier are applied in the same order
        // as in kind 0.
        ColumnPolicy measurePolicy = MeasurePolicies.createMeasurePolicy(verticalTop, AlignmentValues.columnStart, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
        ModifierCompanion modifier = ModifierCompanion.instance;
        Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
        Defaults.DEFAULT_SPEC.getClass();
        PlatformOptions factory = NodeConstants.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }

        NodeUpdaters.setUpdater(composer, NodeConstants.setMeasurePolicy, measurePolicy);
        NodeUpdaters.setUpdater(composer, NodeConstants.setCompositionLocalMap, compositionScope);
        NodeUpdaters.setUpdaterInt(composer, hashCode, NodeConstants.setCompositeKeyHash);
        NodeUpdaters.setUpdaterNoop(composer, NodeConstants.setCompositionGroup);
        NodeUpdaters.setUpdater(composer, NodeConstants.setModifier, materialized);
        // A divider in the separator color is drawn above the first row, before the loop's group
        // starts.
        TokenCounterFactory.drawDivider(0.5F, 48, 1, themeColors.separator, composer, null);
        // This replaceable group wraps the whole loop and is closed by the endGroup(false) after
        // it, before the column node's endGroup(true).
        composer.startReplaceableGroup(290885174);
        // size is read once, so the loop covers the attachments present at the start, while the
        // divider test re-reads the size on each pass.
        int size = thirdAttachments.size();
        int index = 0;
        int position = 0;

        while (position < size) {
          Object item = thirdAttachments.get(position);
          position++;
          int next = index + 1;
          // index is incremented once per element and starts at 0, so it only turns negative after
          // passing Integer.MAX_VALUE; the helper then throws before any row is drawn.
          if (index < 0) {
            CollectionHelpers.throwIndexOverflow();
            throw null;
          }

          // Rows receive the 1-based position, so the first attachment gets 1 and the third gets
          // 3.
          AttachmentComponents.attachmentRow((ChatAttachment) item, next, composer, 0);
          // Dividers go between rows only, not after the last one.
          if (index < thirdAttachments.size() - 1) {
            // With three attachments, rows 1 and 2 get a divider group and row 3 gets the empty
            // group, so each row leaves exactly one group either way.
            composer.startReplaceableGroup(263901184);
            // Dividers between rows use the outline color and are inset by 52 through the first
            // edge value, unlike the full-width separator at the top.
            Modifier dividerModifier = ComposeHelpers.padEdgesDefaults(modifier, 52.0F, 0.0F, 0.0F, 0.0F, 14);
            TokenCounterFactory.drawDivider(0.5F, 54, 0, themeColors.outline, composer, dividerModifier);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(264186601);
            composer.endReplaceGroup();
          }
          index = next;
        }

        composer.endReplaceGroup();
        // Closes the column node after the loop's group, in reverse order of opening.
        composer.endNode();

        return unitValue;
      }
      case 3 -> {
        ThemeColors themeColors = (ThemeColors) this.first;
        ComposableLambda5 label = (ComposableLambda5) this.second;
        ItemScope $this$item = (ItemScope) receiver;
        Composer composer = (Composer) context;
        ((Integer) flags).getClass();

        $this$item.getClass();
        // Kind 3 also composes without checking flags. The chip has corners rounded by 12, the
        // surface color and a 0.5 border in the outline color, and its content is label wrapped in
        // a keyed composable lambda.
        ChipComponents.chip(null, CornerShapes.roundedCorners(12.0F), themeColors.surface, 0L, 0.0F, 6.0F, ContextRunner.border(0.5F, themeColors.outline), ComposableLambdas.composableLambda(1349215042, new ContentBody(label, 1), composer), composer, 12804096, 9);

        return unitValue;
      }
      case 4 -> {
        ValueTransform content = (ValueTransform) this.first;
        ContextMenuColors colors = (ContextMenuColors) this.second;
        ContainerScope $this$BasicMenu = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        // Masking with 17 keeps bits 0 and 4. The change argument is false only when exactly bit 4
        // remains, so flags of 16 let the composer skip, while 17 or 0 count as changed.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The menu holder is created only on the first composition. Its entries are cleared
          // before content refills them, so entries never pile up across recompositions.
          Object slot = composer.rememberedValue();
          if (slot == empty) {
            slot = new ContentSlot2();
            composer.updateRememberedValue(slot);
          }

          ContentSlot2 menu = (ContentSlot2) slot;
          menu.entries.clear();
          content.transform(menu);
          // The menu is rendered after content has refilled its entries, using the captured
          // colors.
          menu.render(colors, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 5 -> {
        ThemeColors themeColors = (ThemeColors) this.first;
        ErrorCountHolder errorCount = (ErrorCountHolder) this.second;
        ContainerScope $this$BasicCard = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        // A null receiver throws here even when the body would be skipped.
        $this$BasicCard.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          ModifierCompanion modifier = ModifierCompanion.instance;
          // The row fills the width and is padded with 16 and 12 through padHorizontalVertical.
          Modifier m2 = ComposeHelpers.padHorizontalVertical(SizeModifiers.fraction(modifier, 1.0F), 16.0F, 12.0F);

          // The row places its children from the start edge and centres them vertically through
          // the rowCenter alignment.
          RowPolicy rowPolicy = RowColumnMeasure.rowMeasurePolicy(horizontalStart, AlignmentValues.rowCenter, composer, 48);
          int rowHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
          Modifier rowModifier = CoroutineLauncher.materialize(composer, m2);

          Defaults.DEFAULT_SPEC.getClass();
          PlatformOptions factory = NodeConstants.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          // The setters are held in locals so the nested text column below reuses the same five
          // updaters.
          NodeSetter setMeasurePolicy = NodeConstants.setMeasurePolicy;
          NodeUpdaters.setUpdater(composer, setMeasurePolicy, rowPolicy);
          NodeSetter setLocalMap = NodeConstants.setCompositionLocalMap;
          NodeUpdaters.setUpdater(composer, setLocalMap, rowScope);
          Integer rowHashKey = rowHash;
          NodeSetter setKeyHash = NodeConstants.setCompositeKeyHash;
          NodeUpdaters.setUpdaterInt(composer, rowHashKey, setKeyHash);
          NodeAction setGroup = NodeConstants.setCompositionGroup;
          NodeUpdaters.setUpdaterNoop(composer, setGroup);
          NodeSetter setModifier = NodeConstants.setModifier;
          NodeUpdaters.setUpdater(composer, setModifier, rowModifier);

          // An icon of size 24, tinted with the secondary text color, leads the row.
          IconComponents.icon(Timeouts.icon(), null, SizeModifiers.size(modifier, 24.0F), themeColors.textSecondary, composer, 432, 0);

          Modifier textColumnMod = ComposeHelpers.padEdgesDefaults(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
          // The text column uses the same top and start policy as the other columns in this class.
          ColumnPolicy textPolicy = MeasurePolicies.createMeasurePolicy(verticalTop, AlignmentValues.columnStart, composer, 0);
          int textHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap textScope = composer.getCurrentCompositionLocalMap();
          Modifier textModifier = CoroutineLauncher.materialize(composer, textColumnMod);

          // This second node opens inside the row, so the text column becomes the row's child
          // after the icon.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeUpdaters.setUpdater(composer, setMeasurePolicy, textPolicy);
          NodeUpdaters.setUpdater(composer, setLocalMap, textScope);
          // This replaces the separate key-hash and composition-group updaters used for the outer
          // row; the nested column still needs both applied before its modifier.
          CompositeKeyUpdates.update(textHash, composer, setKeyHash, composer, setGroup);
          NodeUpdaters.setUpdater(composer, setModifier, textModifier);

          String title = CommonUtils2.stringResource(2131558515, composer);
          CompositionKey localTheme = ThemeLocals.key;
          TextAppearance textShape = ((AppTheme) composer.consume(localTheme)).body;
          // The title uses the secondary color and the detail the primary color, both in the
          // theme's body style.
          ShapeProvider.text(title, null, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textShape, composer, 0, 0, 131066);

          CommonUtils2.spacer(composer, SizeModifiers.height(modifier, 4.0F));

          // The detail string is formatted with one argument: the label text that labelResFor
          // picks for the error count.
          String detail = CommonUtils2.formatStringResource(2131558514, new Object[]{CommonUtils2.stringResource(CollectionHelpers.labelResFor(errorCount), composer)}, composer);
          TextAppearance textShape2 = ((AppTheme) composer.consume(localTheme)).body;
          ShapeProvider.text(detail, null, themeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textShape2, composer, 0, 0, 131066);

          // The first endGroup closes the inner text column and the second closes the row; the
          // order must mirror the two startReusableNode calls.
          composer.endNode();
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 6 -> {
        ToggleState state = (ToggleState) this.first;
        ValueSource onToggle = (ValueSource) this.second;
        Scope2 $this$FilledIconToggleButton = (Scope2) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$FilledIconToggleButton.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The button's boolean argument is true only while state is not loading, and onToggle is
          // the action passed to it.
          CoroutineLauncher.iconButton(onToggle, null, !state.loading, null, null, MenuComponents.toggleContent, composer, 1572864, 58);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 7 -> {
        ValueSource onSelect = (ValueSource) this.second;
        ThemeColors themeColors = (ThemeColors) this.first;
        ContainerScope $this$BasicCard = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$BasicCard.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The whole card surface is clickable through onSelect, and the column inside it is
          // padded by 16.
          Modifier cardClickMod = ContextRunner.clickable(SizeModifiers.fraction(boxModifier, 1.0F), false, null, null, onSelect, 15);
          Modifier m2 = ComposeHelpers.padAll(cardClickMod, 16.0F);
          Spacing spacing = new Spacing(0, (byte) 0);
          // The title and description are spaced 4 apart by this SpacingSpec policy.
          ColumnPolicy policy = MeasurePolicies.createMeasurePolicy(new SpacingSpec(4.0F, spacing), AlignmentValues.columnStart, composer, 6);
          int hashCode = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = CoroutineLauncher.materialize(composer, m2);
          Defaults.DEFAULT_SPEC.getClass();
          PlatformOptions factory = NodeConstants.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeUpdaters.setUpdater(composer, NodeConstants.setMeasurePolicy, policy);
          NodeUpdaters.setUpdater(composer, NodeConstants.setCompositionLocalMap, scope);
          NodeUpdaters.setUpdaterInt(composer, hashCode, NodeConstants.setCompositeKeyHash);
          NodeUpdaters.setUpdaterNoop(composer, NodeConstants.setCompositionGroup);
          NodeUpdaters.setUpdater(composer, NodeConstants.setModifier, columnModifier);

          String title = CommonUtils2.stringResource(2131558720, composer);
          CompositionKey localTheme = ThemeLocals.key;
          TextAppearance textShape = ((AppTheme) composer.consume(localTheme)).title;
          ShapeProvider.text(title, null, themeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textShape, composer, 0, 0, 131066);

          String description = CommonUtils2.stringResource(2131558719, composer);
          TextAppearance textShape2 = ((AppTheme) composer.consume(localTheme)).caption;
          ShapeProvider.text(description, null, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textShape2, composer, 0, 0, 131066);

          // Closes the single column, whose only children are the title and the description.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 8 -> {
        ThemeColors themeColors = (ThemeColors) this.first;
        IntValueState fpsState = (IntValueState) this.second;
        StateHolder $this$BasicSlider = (StateHolder) receiver;
        Composer composer = (Composer) context;
        ((Integer) flags).getClass();

        $this$BasicSlider.getClass();
        DefaultValue output = DefaultValue.instance;
        // Kind 8 does not check flags. It reads the current fps on every call and builds a new
        // StateSlider from that value and the receiver's state and source.
        int invoke = fpsState.current();
        MutableState persistent = $this$BasicSlider.state;
        OffsetFilter source = $this$BasicSlider.source;

        output.draw(new StateSlider(persistent, invoke, false, source), 0.0F, 0.0F, themeColors.textPrimary, null, composer, 0, 22);

        return unitValue;
      }
      case 9 -> {
        ThemeColors themeColors = (ThemeColors) this.first;
        CardDetails cardHolder = (CardDetails) this.second;
        ContainerScope $this$AlertDialog = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$AlertDialog.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // textColors gets the default color, then the primary text color, then the secondary
          // color twice.
          long container = themeColors.textPrimary;
          long content = themeColors.textSecondary;
          TextColors colors = ResultUtils.textColors(ColorUtils2.defaultColor, container, content, content, 0L, composer, 488);
          // Both slots use a StatusIndicator over the same cardHolder, told apart by the values 1
          // and 2.
          ListRowComponents.item(ComposableLambdas.composableLambda(-1375044066, new StatusIndicator(cardHolder, 1, (byte) 0), composer), null, ComposableLambdas.composableLambda(967236449, new StatusIndicator(cardHolder, 2, (byte) 0), composer), ComposableLambdas.defaultSlot, null, colors, composer, 27654, 422);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 11 -> {
        ValueSource lhs = (ValueSource) this.second;
        ValueTransform content = (ValueTransform) this.first;
        Modifier sizeModifier = (Modifier) receiver;
        Composer composer = (Composer) context;
        ((Integer) flags).getClass();

        // Kind 11 and the default branch return a Modifier2 rather than the unit value; their
        // replaceable group must be closed before returning.
        composer.startReplaceableGroup(759876635);
        Object holder = composer.rememberedValue();
        if (holder == empty) {
          // The derived holder and the size state are each created once, and the size state takes
          // its start from the derived value at that moment; later changes reach it only through
          // the launched effect.
          holder = Lazies.derivedOf(lhs);
          composer.updateRememberedValue(holder);
        }

        ValueHolder sizeHolder = (ValueHolder) holder;
        Object sizeStateValue = composer.rememberedValue();
        if (sizeStateValue == empty) {
          // The initial size is unpacked from the derived holder at the moment the state is first
          // remembered.
          long initial = ((PackedFloatPair) sizeHolder.getValue()).packed;
          PackedFloatPair start = new PackedFloatPair(initial);
          SizeStateSaver saver = SizeDefaults2.converter;
          long threshold = SizeDefaults2.threshold;
          PackedFloatPair end = new PackedFloatPair(threshold);
          sizeStateValue = new SizeStateHolder(start, saver, end, 8);
          composer.updateRememberedValue(sizeStateValue);
        }

        SizeStateHolder sizeState = (SizeStateHolder) sizeStateValue;
        // The effect and the update lambda are recreated when the state instance or its config
        // changes, which restarts the effect keyed on them.
        boolean changed16 = composer.changedInstance(sizeState);
        Object resizeEffect = composer.rememberedValue();
        if (changed16 || resizeEffect == empty) {
          // The effect worker captures both the derived holder and the size state.
          resizeEffect = new ContinuationWorker(sizeHolder, sizeState, null, 15);
          composer.updateRememberedValue(resizeEffect);
        }

        EffectHelpers.launchEffect(composer, (BinaryOperation) resizeEffect, unitValue);
        FlingConfig config = sizeState.config;
        boolean changed25 = composer.changed(config);
        Object updateLambda = composer.rememberedValue();
        if (changed25 || updateLambda == empty) {
          // GetterAdapter wraps the state's config, so a different config object yields a new
          // adapter.
          updateLambda = new GetterAdapter(config, 1);
          composer.updateRememberedValue(updateLambda);
        }

        // The modifier returned is whatever content builds from the remembered update lambda.
        Modifier result = (Modifier) content.transform((ValueSource) updateLambda);
        // Must follow the last remembered slot of kind 11 and pair with the startReplaceableGroup
        // above, or the group stack is left unbalanced.
        composer.endReplaceGroup();

        return result;
      }
      case 12 -> {
        String text = (String) this.first;
        ValueTransform onValueChange = (ValueTransform) this.second;
        ContainerScope $this$BasicCard = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$BasicCard.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The column is padded 16 and 12 on the companion modifier without a width fill. The
          // field inside takes the full width.
          Modifier m2 = ComposeHelpers.padHorizontalVertical(boxModifier, 16.0F, 12.0F);
          ColumnPolicy columnPolicy = MeasurePolicies.createMeasurePolicy(verticalTop, AlignmentValues.columnStart, composer, 0);
          int columnHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = CoroutineLauncher.materialize(composer, m2);
          Defaults.DEFAULT_SPEC.getClass();
          PlatformOptions factory = NodeConstants.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeUpdaters.setUpdater(composer, NodeConstants.setMeasurePolicy, columnPolicy);
          NodeUpdaters.setUpdater(composer, NodeConstants.setCompositionLocalMap, columnScope);
          NodeUpdaters.setUpdaterInt(composer, columnHash, NodeConstants.setCompositeKeyHash);
          NodeUpdaters.setUpdaterNoop(composer, NodeConstants.setCompositionGroup);
          NodeUpdaters.setUpdater(composer, NodeConstants.setModifier, columnModifier);

          Modifier modifier = SizeModifiers.fraction(boxModifier, 1.0F);
          DpRoundedCorners shape = CornerShapes.roundedCorners(10.0F);
          FieldColors colorScheme = InputColors.colors(composer);
          // A new BulletMaskTransformer is created each time this body runs, and the field shows
          // its text through it.
          BulletMaskTransformer transformation = new BulletMaskTransformer();
          // The field is bound to the captured text and onValueChange, with corners rounded by 10
          // and the colors from InputColors.
          ProgressIndicators.textField(text, onValueChange, modifier, false, false, null, Objects2.labelSlot, Objects2.placeholderSlot, null, Objects2.trailingSlot, false, transformation, null, null, true, 0, 0, shape, colorScheme, composer, 14156160, 12583296, 1945400);

          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 14 -> {
        ValueSource onDismiss = (ValueSource) this.second;
        PlatformConfig sticker = (PlatformConfig) this.first;
        ContainerScope $this$BasicAlertDialog = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$BasicAlertDialog.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The row fills the width with padding 16. The icon color comes from the ColorTokens
          // local rather than from themeColors.
          Modifier m2 = ComposeHelpers.padAll(SizeModifiers.fraction(boxModifier, 1.0F), 16.0F);
          RowPolicy rowPolicy = RowColumnMeasure.rowMeasurePolicy(horizontalStart, AlignmentValues.rowCenter, composer, 48);
          int hash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
          Modifier rowModifier = CoroutineLauncher.materialize(composer, m2);
          Defaults.DEFAULT_SPEC.getClass();
          PlatformOptions factory = NodeConstants.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeSetter setMeasurePolicy = NodeConstants.setMeasurePolicy;
          NodeUpdaters.setUpdater(composer, setMeasurePolicy, rowPolicy);
          NodeSetter setLocalMap = NodeConstants.setCompositionLocalMap;
          NodeUpdaters.setUpdater(composer, setLocalMap, scope);
          Integer hashKey = hash;
          NodeSetter setKeyHash = NodeConstants.setCompositeKeyHash;
          NodeUpdaters.setUpdaterInt(composer, hashKey, setKeyHash);
          NodeAction setGroup = NodeConstants.setCompositionGroup;
          NodeUpdaters.setUpdaterNoop(composer, setGroup);
          NodeSetter setModifier = NodeConstants.setModifier;
          NodeUpdaters.setUpdater(composer, setModifier, rowModifier);

          VectorIcon icon = Objects2.icon();
          CompositionKey localColors = ColorTokens.key;
          long accentColor = ((ColorPalette) composer.consume(localColors)).value;
          IconComponents.icon(icon, null, SizeModifiers.size(boxModifier, 24.0F), accentColor, composer, 432, 0);

          // The text column gets a WeightModifier of 1 with fill set to true, padded through
          // padDefaults with 16.
          Modifier textMod = ComposeHelpers.padDefaults(new WeightModifier(1.0F, true), 16.0F, 0.0F, 2);
          ColumnPolicy textPolicy = MeasurePolicies.createMeasurePolicy(verticalTop, AlignmentValues.columnStart, composer, 0);
          int textHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap textScope = composer.getCurrentCompositionLocalMap();
          Modifier textModifier = CoroutineLauncher.materialize(composer, textMod);

          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeUpdaters.setUpdater(composer, setMeasurePolicy, textPolicy);
          NodeUpdaters.setUpdater(composer, setLocalMap, textScope);
          CompositeKeyUpdates.update(textHash, composer, setKeyHash, composer, setGroup);
          NodeUpdaters.setUpdater(composer, setModifier, textModifier);

          String name = sticker.name;
          CompositionKey localTheme = ThemeLocals.key;
          // The name and model texts are limited to one line with the overflow style 2; the other
          // callers pass 0 for both.
          ShapeProvider.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((AppTheme) composer.consume(localTheme)).headline, composer, 0, 24960, 110590);

          String model = sticker.model;
          TextAppearance modelShape = ((AppTheme) composer.consume(localTheme)).body;
          ShapeProvider.text(model, null, ((ColorPalette) composer.consume(localColors)).muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, modelShape, composer, 0, 24960, 110586);

          // This closes the inner text column only; the dismiss button is then laid out in the
          // outer row, which is closed by the next endGroup.
          composer.endNode();

          // The dismiss button follows the text column inside the row and runs onDismiss.
          CoroutineLauncher.iconButton(onDismiss, null, false, null, null, DialogContents.dismissContent, composer, 1572864, 62);

          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 15 -> {
        ValueSource onTap = (ValueSource) this.second;
        ValueHolder emailHolder = (ValueHolder) this.first;
        Scope2 $this$FilledIconButton = (Scope2) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$FilledIconButton.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The button's boolean argument is the negation of emailHolder's value, which must be a
          // Boolean. A null value throws NullPointerException on unboxing.
          CoroutineLauncher.iconButton(onTap, null, !(Boolean) emailHolder.getValue(), null, null, ButtonContents.submitContent, composer, 1572864, 58);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      case 16 -> {
        // Unlike most kinds, the state is in first and themeColors in second.
        ImportPreviewState importPreview = (ImportPreviewState) this.first;
        ThemeColors themeColors = (ThemeColors) this.second;
        ContainerScope $this$BasicAlertDialog = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;
        AlignmentValue contentAlignment = AlignmentValues.columnStart;

        $this$BasicAlertDialog.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          Modifier listPadded = ComposeHelpers.padEdgesDefaults(SizeModifiers.fraction(boxModifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
          Spacing spacing = new Spacing(0, (byte) 0);
          // Entries in the outer column are spaced 10 apart.
          ColumnPolicy columnPolicy = MeasurePolicies.createMeasurePolicy(new SpacingSpec(10.0F, spacing), contentAlignment, composer, 6);
          int columnHash = Long.hashCode(composer.compoundKeyHash);
          CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier = CoroutineLauncher.materialize(composer, listPadded);
          Defaults.DEFAULT_SPEC.getClass();
          PlatformOptions factory = NodeConstants.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          NodeUpdaters.setUpdater(composer, NodeConstants.setMeasurePolicy, columnPolicy);
          NodeUpdaters.setUpdater(composer, NodeConstants.setCompositionLocalMap, columnScope);
          NodeUpdaters.setUpdaterInt(composer, columnHash, NodeConstants.setCompositeKeyHash);
          NodeUpdaters.setUpdaterNoop(composer, NodeConstants.setCompositionGroup);
          NodeUpdaters.setUpdater(composer, NodeConstants.setModifier, columnModifier);

          composer.startReplaceableGroup(-390746546);

          SkillImportBundle preview = importPreview.preview;
          // Both values are read once, before the loop, so all entries and the warning use the
          // same preview.
          int affectedCount = importPreview.affectedBindingCount;

          // One column is emitted per entry. The enclosing replaceable group keeps the number of
          // columns free to vary without disturbing the slots that follow it.
          for (RegisteredTextSkillVariant entry : (List<RegisteredTextSkillVariant>) preview.entries.items) {
            Modifier entryModifier = SizeModifiers.fraction(boxModifier, 1.0F);
            // Each entry gets its own column node with the same top and start layout, closed by
            // the endNode at the end of the loop body.
            ColumnPolicy entryPolicy = MeasurePolicies.createMeasurePolicy(verticalTop, contentAlignment, composer, 0);
            int entryHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap entryScope = composer.getCurrentCompositionLocalMap();
            Modifier entryNodeModifier = CoroutineLauncher.materialize(composer, entryModifier);
            Defaults.DEFAULT_SPEC.getClass();
            PlatformOptions entryFactory = NodeConstants.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(entryFactory);
            } else {
              composer.useNode();
            }

            NodeUpdaters.setUpdater(composer, NodeConstants.setMeasurePolicy, entryPolicy);
            NodeUpdaters.setUpdater(composer, NodeConstants.setCompositionLocalMap, entryScope);
            NodeUpdaters.setUpdaterInt(composer, entryHash, NodeConstants.setCompositeKeyHash);
            NodeUpdaters.setUpdaterNoop(composer, NodeConstants.setCompositionGroup);
            NodeUpdaters.setUpdater(composer, NodeConstants.setModifier, entryNodeModifier);

            // Each entry shows its display name in the primary color, then a path label from
            // SkillPreviewText in the secondary color.
            String displayName = entry.displayName;
            List capabilities = entry.requestedCapabilities;
            CompositionKey localTheme = ThemeLocals.key;

            TextAppearance titleStyle = ((AppTheme) composer.consume(localTheme)).body;
            ShapeProvider.text(displayName, null, themeColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);

            String path = SkillPreviewText.pathLabel(entry, composer);
            TextAppearance pathStyle = ((AppTheme) composer.consume(localTheme)).label;
            ShapeProvider.text(path, null, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pathStyle, composer, 0, 0, 131066);

            // The capability line is shown only when the entry requests at least one capability;
            // the empty group on the other path keeps the group layout the same either way.
            if (!capabilities.isEmpty()) {
              composer.startReplaceableGroup(-1844440133);
              // The capability list is formatted into a string resource and drawn in the accent
              // color.
              String capsText = CommonUtils2.formatStringResource(2131559124, new Object[]{SkillPreviewText.capabilityList(capabilities, composer)}, composer);
              TextAppearance capsStyle = ((AppTheme) composer.consume(localTheme)).label;
              ShapeProvider.text(capsText, null, themeColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, capsStyle, composer, 0, 0, 131066);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceableGroup(-1844030065);
              composer.endReplaceGroup();
            }

            composer.endNode();
          }

          // This closes the per-entry list group before the warning, which is added only when at
          // least one binding is affected; a count of 0 or less adds nothing.
          composer.endReplaceGroup();
          if (affectedCount > 0) {
            composer.startReplaceableGroup(772895486);
            // The count is boxed into the format arguments, so 3 affected bindings format the
            // resource with 3.
            String warning = CommonUtils2.formatStringResource(2131559118, new Object[]{affectedCount}, composer);
            TextAppearance warnStyle = ((AppTheme) composer.consume(ThemeLocals.key)).caption;
            ShapeProvider.text(warning, null, themeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warnStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(773221699);
            composer.endReplaceGroup();
          }

          // Closes the outer column after the warning group.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return unitValue;
      }
      case 17 -> {
        SkillPreviewItem item = (SkillPreviewItem) this.first;
        // entry is read before the flags check, so a null item throws NullPointerException even
        // when the group would be skipped.
        RegisteredTextSkillVariant entry = item.entry;
        ThemeColors themeColors = (ThemeColors) this.second;
        ContainerScope $this$GlassCard = (ContainerScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        $this$GlassCard.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The body and the entry both come from the captured item, so every row below describes
          // the same skill.
          SkillPreviewBody preview = item.body;
          // The same capability rule as kind 16: with no requested capabilities only the empty
          // group is emitted and no padding is applied.
          if (!entry.requestedCapabilities.isEmpty()) {
            composer.startReplaceableGroup(1052777038);
            // The capability text fills the width with 10 padding through padEdgesDefaults.
            Modifier capsModifier = ComposeHelpers.padEdgesDefaults(SizeModifiers.fraction(boxModifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            String capsText = CommonUtils2.formatStringResource(2131559124, new Object[]{SkillPreviewText.capabilityList(entry.requestedCapabilities, composer)}, composer);
            TextAppearance capsStyle = ((AppTheme) composer.consume(ThemeLocals.key)).label;
            ShapeProvider.text(capsText, capsModifier, themeColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, capsStyle, composer, 48, 0, 131064);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(1053210759);
            composer.endReplaceGroup();
          }

          SkillPreviewText.referenceRow(preview.label, preview.value, composer, 0);
          ArrayList references = preview.items;
          int size = references.size();
          int position = 0;
          // The header reference row always comes first, followed by one row per reference in list
          // order; an empty list leaves only the header.
          while (position < size) {
            Object reference = references.get(position);
            position++;
            // Each element must be a TextSkillReference, and its path and content fill one
            // reference row.
            TextSkillReference skillItem = (TextSkillReference) reference;
            SkillPreviewText.referenceRow(skillItem.path, skillItem.content, composer, 0);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unitValue;
      }
      case 18 -> {
        // receiver is the SpanStyleParams, context the start Integer and flags the end Integer.
        // The helper's unit result is returned.
        return applyTypefaceSpan(receiver, context, flags);
      }
      case 19 -> {
        StickerViewModel viewModel = (StickerViewModel) this.first;
        // The value is read as StickerSettings even though the field is cast to
        // MutableBooleanState; getValue must return a StickerSettings or the cast fails.
        MutableState settings = (MutableState) this.second;
        ComposerDrawScope $this$SwitchSettingsItem = (ComposerDrawScope) receiver;
        Composer composer = (Composer) context;
        int $changed = (Integer) flags;

        // A null receiver throws here even when the body would be skipped.
        $this$SwitchSettingsItem.getClass();
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
          // The setting is read from state each time the body runs, so the switch reflects the
          // value at that composition.
          boolean local = ((StickerSettings) settings.getValue()).automaticStickerRepliesEnabled;
          boolean changed2 = composer.changedInstance(viewModel);
          Object onCheckedChange = composer.rememberedValue();
          if (changed2 || onCheckedChange == empty) {
            // The adapter binds the setter to the current view model and is recreated when the
            // instance changes, so toggles never reach a replaced view model.
            ReferenceAdapter adapter = new ReferenceAdapter(1, viewModel, StickerViewModel.class, "updateAutomaticStickerRepliesEnabled",
                "updateAutomaticStickerRepliesEnabled(Z)V", 0, 0, 13);
            composer.updateRememberedValue(adapter);
            onCheckedChange = adapter;
          }

          // The switch gets the current flag and the remembered adapter as its change handler.
          EffectHelpers.toggleSwitch(local, (ValueTransform) onCheckedChange, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }

        return unitValue;
      }
      default -> {
        ValueTransform onResult = (ValueTransform) this.first;
        EventHub bus = (EventHub) this.second;
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) context;
        ((Integer) flags).getClass();

        composer.startReplaceableGroup(-102778667);
        // The scope and the video holder are created once per composition slot and start as null;
        // only the transaction and pointer handlers are rebuilt, when their keys change.
        Object coroutineScope = composer.rememberedValue();
        if (coroutineScope == empty) {
          coroutineScope = EffectHelpers.rememberScope(composer);
          composer.updateRememberedValue(coroutineScope);
        }

        TaskScope scope = (TaskScope) coroutineScope;
        Object heldVideo = composer.rememberedValue();
        if (heldVideo == empty) {
          // The video holder starts as a state holding null and is shared by the transaction
          // lambda and the pointer handler.
          heldVideo = Lazies.mutableOf(null);
          composer.updateRememberedValue(heldVideo);
        }

        MutableState videoHolder = (MutableState) heldVideo;
        // rememberLatest wraps onResult in a state that is also a key of the pointer handler
        // below.
        MutableState isPlaying = Lazies.rememberLatest(onResult, composer);
        boolean changed = composer.changed(bus);
        Object onTransaction = composer.rememberedValue();
        if (changed || onTransaction == empty) {
          // The transaction lambda captures the video holder and the bus, and it is rebuilt only
          // when the bus changes.
          onTransaction = new TaskLambda(videoHolder, bus, 6);
          composer.updateRememberedValue(onTransaction);
        }

        // The transaction lambda is passed to EffectHelpers.effect together with the bus.
        EffectHelpers.effect(bus, (ValueTransform) onTransaction, composer);
        // The pointer handler is rebuilt when the scope, the bus or the latest-result holder
        // changes. The bus also keys pointerInput, so changing the bus restarts the gesture
        // handling.
        boolean changed2 = composer.changedInstance(scope) | composer.changed(bus) | composer.changed(isPlaying);
        Object handler = composer.rememberedValue();
        if (changed2 || handler == empty) {
          // The pointer handler receives the scope, the shared video holder, the bus and the
          // latest-result state.
          handler = new PointerInputAdapter(scope, videoHolder, bus, isPlaying);
          composer.updateRememberedValue(handler);
        }

        // The modifier is built on the companion itself, not on the receiver, so the receiver
        // modifier passed in is not part of the result.
        Modifier result = PointerInputModifiers.pointerInput(boxModifier, bus, (PointerInputEventHandler) handler);
        // Closes the group opened at the start of this branch before the modifier is returned.
        composer.endReplaceGroup();

        return result;
      }
    }
  }
  }
}
