/*
 * Holds the arguments of one composable call in six untyped slots plus a variant tag, and runs
 * that call when invoked with a Composer and a flags value. Each constructor fills the slots and
 * fixes the variant, and invoke switches on it. Variant 0 builds a column: a header row with a
 * label and a button, a divider, then a box that hosts caller content. Variant 2 forwards to
 * itemRow, and any other variant, including 3 from its constructor, forwards to
 * ProviderKeysSection. The casts in invoke must match the slot order that the matching constructor
 * uses.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import cn.bellaza.chatwithchat.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Out of the build: the ComposeLambdaBlock variants that no first-commit file creates (files make only
 * variant 1, the account screen's restart lambda), with their constructors, moved here verbatim from
 * ComposeLambdaBlock so that it compiles.
 */
final class ComposeLambdaBlockUncreatedKinds {
    /**
     * Each slot holds a different type per variant, so a slot can only be read in the variant that
     * wrote it.
     */
    static final class ComposeLambdaBlock {
    /**
     * For example, owner holds ThemeColors in variant 0, ItemSource in variant 2 and ActionKind in
     * variant 3.
     */
    public Object label;
    public Object owner;
    public Object text;
    public Object action;
    public Object extra;
    public Object content;
    /**
     * Set only by the constructors, and read by invoke to pick a branch.
     */
    public int variant;

    /**
     * Builds variant 2, storing the six arguments in the order that case 2 of invoke casts them
     * back.
     */
    public ComposeLambdaBlock(String str, ItemSource itemSource, TextStyleSpec textStyle, Padding padding, ContextHolder contextHolder, ContextHolder contextHolder2, int i) {
        this.variant = 2;
        this.label = str;
        this.owner = itemSource;
        this.text = textStyle;
        this.action = padding;
        this.extra = contextHolder;
        this.content = contextHolder2;
    }

    /**
     * obj is the Composer and obj2 is the boxed Integer flags, which only variant 0 reads; every
     * branch returns the shared Unit instance.
     */
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = UnitValue.instance;
        switch (this.variant) {
            case 0: {
                ThemeColors themeColors = (ThemeColors) this.owner;
                String str = (String) this.label;
                ValueTransform valueTransform = (ValueTransform) this.action;
                String str2 = (String) this.text;
                MutableState mutableBooleanState = (MutableState) this.extra;
                ComposableContent composableContent = (ComposableContent) this.content;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Passes whether the low two bits of flags differ from 2 (flags 2 gives false,
                // flags 3 gives true), plus bit 0; when shouldExecute returns false, the branch
                // skips the group instead of emitting nodes.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Emits the outer column node: start a reusable node, create it when inserting
                    // or reuse the existing one, then set its measure policy, locals, key hash and
                    // modifier before any children.
                    LayoutMeasure columnMeasure = ColumnLayouts.columnPolicy(SpacingLayouts.COLUMN_DEFAULT, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = CoroutineLauncher.materialize(composer, modifierCompanion);
                    PlatformOptions platformOptions = NodeFactories.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(platformOptions);
                    } else {
                        composer.useNode();
                    }
                    UpdateFn setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
                    RuntimeHelpers.set(composer, setMeasurePolicy, columnMeasure);
                    UpdateFn setLocals = NodeFactories.SET_LOCALS;
                    RuntimeHelpers.set(composer, setLocals, locals);
                    UpdateFn setKeyHash = NodeFactories.SET_KEY_HASH;
                    RuntimeHelpers.setKeyHash(composer, Integer.valueOf(keyHash), setKeyHash);
                    PlacementDefaults nodeCheck = NodeFactories.NODE_CHECK;
                    RuntimeHelpers.runCheck(composer, nodeCheck);
                    UpdateFn setModifier = NodeFactories.SET_MODIFIER;
                    RuntimeHelpers.set(composer, setModifier, columnModifier);
                    // The header fills the width, paints surfaceColor in HEADER_SHAPE, is
                    // height-bounded by heightIn with 44, and is padded 12 at the start and 4 at
                    // the end.
                    Modifier headerModifier = ComposeHelpers.padding(SizeModifiers.heightIn(ComposeHelpers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), themeColors.surfaceColor, Tokens.HEADER_SHAPE), 0.0f, 44.0f, 1), 12.0f, 0.0f, 4.0f, 0.0f, 10);
                    VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                    // The row node follows the same create-or-reuse and setter sequence as the
                    // column, and the endNode after the button closes it.
                    RowMeasure rowMeasure = RowLayouts.rowPolicy(SpacingLayouts.ROW_DEFAULT, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = CoroutineLauncher.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(platformOptions);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(composer, setMeasurePolicy, rowMeasure);
                    RuntimeHelpers.set(composer, setLocals, rowLocals);
                    HashRotate.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                    RuntimeHelpers.set(composer, setModifier, rowModifier);
                    // A weight of 1 lets the label take the row width left over by the 44-wide
                    // button.
                    Modifier labelModifier = ComposeHelpers.padding(new WeightElement(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    // Uses the trimmed label only when it is non-empty, so null, "" or "  " falls
                    // back to the model_select_none string, while " gpt " shows "gpt".
                    String labelText = null;
                    if (str != null) {
                        String trimmed = StringOps.trim(str).toString();
                        if (trimmed != null && trimmed.length() > 0) {
                            labelText = trimmed;
                        }
                    }
                    // Each branch uses its own replace-group key; the non-fallback branch opens
                    // and closes an empty group so both paths leave a group at this position.
                    if (labelText == null) {
                        labelText = HashRotate.groupedStringResource(composer, -1206393835, R.string.model_select_none, composer, false);
                    } else {
                        composer.startReplaceGroup(-1206395323);
                        composer.endReplaceGroup();
                    }
                    // Derives the label style from the theme body style with 13sp font size, 18sp
                    // line height, 0sp letter spacing and the header font weight.
                    TextStyleSpec baseStyle = ((AppTheme) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                    long fontSize = ResourceHelpers.sp(13);
                    long lineHeight = ResourceHelpers.sp(18);
                    long letterSpacing = ResourceHelpers.sp(0);
                    TextStyleSpec labelStyle = TextStyleSpec.copy(baseStyle, 0L, fontSize, null, FontDefaults.HEADER_WEIGHT, letterSpacing, 0L, lineHeight, null, 16645981);
                    ShapeProvider.text(labelText, labelModifier, themeColors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114680);
                    Modifier buttonModifier = SizeModifiers.size(modifierCompanion, 44.0f);
                    // Uses a non-short-circuit | so all three changed() calls run and each records
                    // its argument.
                    boolean changed = composer.changed(valueTransform) | composer.changed(str2) | composer.changed(mutableBooleanState);
                    Object remembered = composer.rememberedValue();
                    // Rebuilds the remembered click task when any of its three inputs changed or
                    // the slot is still empty; otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || remembered == ComposerHolder.EMPTY) {
                        remembered = new ResumableTask(valueTransform, str2, mutableBooleanState, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button content lambda is remembered under a fixed key and captures the
                    // theme colors and the boolean state.
                    CoroutineLauncher.button((ValueSource) remembered, buttonModifier, false, null, null, ComposableLambdas.remember(-232185350, new ContentLambda(themeColors, mutableBooleanState, 13), composer), composer, 1572912, 60);
                    composer.endNode();
                    // Draws a 0.5-thick line in dividerColor between the header row and the body
                    // box.
                    TokenCounterFactory.divider(0.5f, 48, 1, themeColors.dividerColor, composer, null);
                    // The body box fills the width, aligns top-start, and uses the same node
                    // sequence before running composableContent inside it.
                    Modifier boxModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = CoroutineLauncher.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(platformOptions);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(composer, setMeasurePolicy, boxPolicy);
                    RuntimeHelpers.set(composer, setLocals, boxLocals);
                    HashRotate.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCheck);
                    RuntimeHelpers.set(composer, setModifier, boxMaterialized);
                    composableContent.invoke(composer, 0);
                    // Closes the box and then the column, so three node starts are matched by
                    // three endNode calls, counting the row's.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2:
                // Variant 2 forwards the slots in constructor order, with the flags argument
                // derived from spreadBitPairs(1).
                CoroutineScopes.itemRow((String) this.label, (ItemSource) this.owner, (TextStyleSpec) this.text, (Padding) this.action, (ContextHolder) this.extra, (ContextHolder) this.content, (Composer) obj, ComposeUiUtils.spreadBitPairs(1));
                return unitValue;
            default:
                // Reached by variant 3 and by any variant without its own case, and reads the
                // slots in the variant 3 constructor's order.
                ComposeHelpers.ProviderKeysSection((ActionKind) this.owner, (String) this.label, (ValueTransform) this.action, (String) this.text, (ValueTransform) this.extra, (Modifier) this.content, (Composer) obj, ComposeUiUtils.spreadBitPairs(1));
                return unitValue;
        }
    }

    /**
     * Builds variant 3; the ActionKind goes into owner and the Modifier into content, matching the
     * casts in the default branch.
     */
    public ComposeLambdaBlock(ActionKind actionKind, String str, ValueTransform valueTransform, String str2, ValueTransform valueTransform2, Modifier modifier, int i) {
        this.variant = 3;
        this.owner = actionKind;
        this.label = str;
        this.action = valueTransform;
        this.text = str2;
        this.extra = valueTransform2;
        this.content = modifier;
    }

    /**
     * Builds variant 0, whose content slot holds the composable that is run inside the body box.
     */
    public ComposeLambdaBlock(ThemeColors themeColors, String str, ValueTransform valueTransform, String str2, MutableState mutableBooleanState, ComposableContent composableContent) {
        this.variant = 0;
        this.owner = themeColors;
        this.label = str;
        this.action = valueTransform;
        this.text = str2;
        this.extra = mutableBooleanState;
        this.content = composableContent;
    }
    }
}
