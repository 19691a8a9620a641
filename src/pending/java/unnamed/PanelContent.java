/*
 * Draws one of two panels into a Compose composer. Each is a column with a title, a text field, a
 * slider and a full-width row holding one button. Three shared state objects are handed in once
 * through the constructor. apply reads them on every composition to fill the widgets. The same
 * states go into the change and click callbacks, so edits flow back into the state that the next
 * composition reads. The branch value only picks the title, labels, slider range and step count,
 * and the behaviour numbers passed to the callbacks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One composable body shared by two panels; branch 0 draws the first panel, every other value
 * draws the second.
 */
public final class PanelContent implements BiCallback {
    /**
     * Holds the text field's content; its value is cast to String when read, and it is passed to
     * every callback in both panels.
     */
    public final MutableState textProvider;
    /**
     * Holds a Boolean; when true the slider is composed as not editable, and the callbacks receive
     * it as well.
     */
    public final MutableState enabledState;
    /**
     * Backs the slider position; apply reads it with floatValue() each time, so the slider always
     * shows the current value.
     */
    public final FloatState progressState;
    /**
     * Fixed at construction; 0 picks the first panel and any other value, such as 1 or -3, picks
     * the second.
     */
    public final int branch;

    /**
     * Parameter order differs from field order: the first state becomes textProvider, the second
     * enabledState, then the float state, then the branch. Swapping the first two arguments would
     * feed a Boolean into a String cast.
     */
    public PanelContent(MutableState mutableBooleanState, MutableState mutableBooleanState2, FloatState floatState, int i) {
        this.branch = i;
        this.textProvider = mutableBooleanState;
        this.enabledState = mutableBooleanState2;
        this.progressState = floatState;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer of change flags; any other types fail with
     * ClassCastException at the casts. The result is always the Unit instance, whether the group
     * was composed or skipped.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both branches share the same layout: a column holding a title, a text field, a slider
        // and a row with one button.
        int i = this.branch;
        // These locals are read before the switch so both branches share them; nothing here
        // depends on the flags.
        Unit unitValue = UnitValue.instance;
        ArrangementStrategy arrangementStrategy = SpacingLayouts.layoutTwo;
        // Sentinel returned by readSlot for a slot that has never been written; the callback
        // checks compare against it by identity.
        PlatformAdapter emptyMarker = ComposerHolder.empty;
        LayoutStrategy layoutStrategy = SpacingLayouts.layoutDefault;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        FloatState floatState = this.progressState;
        MutableState mutableBooleanState = this.enabledState;
        MutableState mutableBooleanState2 = this.textProvider;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // Worked flags: 3 gives shouldCompose(1, true), while 2 gives shouldCompose(0,
                // false) because 2 & 3 equals 2.
                int intValue = ((Integer) obj2).intValue();
                // Bit 1 of the flags and the check that the low two bits are not 2 decide whether
                // to compose or skip the whole group.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // rememberState stores its value in the composer's slots, so it must run at
                    // this point on every composition, before the callback slots are read.
                    Modifier columnModifier = TokenCounterFactory.withState(modifierCompanion, TokenCounterFactory.rememberState(composer), true);
                    ColumnPolicy columnPolicy = RememberHelper.policy(layoutStrategy, LayoutConstants.DEFAULT_X, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves; the node stores this value through setHash.
                    int columnHash = Long.hashCode(composer.keyHash);
                    PositionMemo columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = CoroutineLauncher.applyModifier(composer, columnModifier);
                    NodeOwner.companion.getClass();
                    PlatformOptions platformOptions = NodeFactories.factory;
                    // A node is created when the composer is inserting and reused otherwise; the
                    // setters that follow then apply policy, locals, hash, flag and modifier in
                    // that order.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(platformOptions);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = NodeFactories.setPolicy;
                    NodeUpdater.update(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeFactories.setLocals;
                    NodeUpdater.update(composer, setLocals, columnLocals);
                    // Autoboxed here because updateHash takes an Integer.
                    Integer hashValue = columnHash;
                    NodeSetter setHash = NodeFactories.setHash;
                    NodeUpdater.updateHash(composer, hashValue, setHash);
                    NodeFlag nodeFlag = NodeFactories.flag;
                    NodeUpdater.applyFlag(composer, nodeFlag);
                    NodeSetter setModifier = NodeFactories.setModifier;
                    NodeUpdater.update(composer, setModifier, columnNodeModifier);
                    // The title comes from a string resource looked up through the composer. Only
                    // the text and the composer carry real values; the other arguments are nulls,
                    // zeros and false, plus the trailing int constants.
                    ShapeProvider.render(CommonUtils2.getString(2131559268, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The field fills the full width before padding of 20 and 16 is applied; the
                    // slider below builds an identical modifier.
                    Modifier fieldModifier = ComposeHelpers.pad(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 20.0f, 16.0f);
                    RoundedShape fieldShape = ShapeFactory.rounded(10.0f);
                    PaintData fieldColors = AppThemeDefaults.fieldColors(composer);
                    // Reading the state here, during composition, ties this panel to that state,
                    // so a change to the text leads to a new composition.
                    String str = (String) mutableBooleanState2.getValue();
                    TextFieldOptions interactionState = new TextFieldOptions(3, 0, 123);
                    // Callbacks are cached in the composer's slot table and created only once.
                    Object onTextChange = composer.readSlot();
                    // The slot read here must stay in the same order on every composition, or a
                    // callback would be read from the wrong slot.
                    if (onTextChange == emptyMarker) {
                        // The number given to ValueUpdater selects its behaviour; this panel uses
                        // 2 for text and 3 for the slider, the other panel 0 and 1.
                        onTextChange = new ValueUpdater(mutableBooleanState2, mutableBooleanState, floatState, 2);
                        composer.writeSlot(onTextChange);
                    }
                    TextFieldComposables.textField(str, (ValueTransform) onTextChange, fieldModifier, false, false, null, ComposeHelpers.firstFieldLabel, ComposeHelpers.firstFieldHint, null, null, false, null, interactionState, null, false, 0, 0, fieldShape, fieldColors, composer, 14156208, 196608, 2064184);
                    Modifier sliderModifier = ComposeHelpers.pad(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 20.0f, 16.0f);
                    // Read fresh on each composition; the value is expected to lie within the
                    // range built below.
                    float progress = floatState.floatValue();
                    // The first panel's slider runs from 0.1 to 1.0 with 8 steps.
                    FloatBounds floatRange = new FloatBounds(0.1f, 1.0f);
                    // The slider can be moved only while the enabled state is false.
                    boolean editable = !((Boolean) mutableBooleanState.getValue()).booleanValue();
                    SliderStyle sliderStyle = AppThemeDefaults.sliderColors(composer);
                    Object onProgressChange = composer.readSlot();
                    if (onProgressChange == emptyMarker) {
                        onProgressChange = new ValueUpdater(floatState, mutableBooleanState2, mutableBooleanState, 3);
                        composer.writeSlot(onProgressChange);
                    }
                    // The step count of 8 and the bounds are passed straight to the slider; this
                    // code does not clamp progress to the bounds.
                    SliderComposables.slider(progress, (ValueTransform) onProgressChange, sliderModifier, editable, floatRange, 8, sliderStyle, null, composer, 197040);
                    Modifier rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    // The row uses the shared horizontal arrangement and DEFAULT_Y alignment, with
                    // a flags argument of 6, unlike the column's 0.
                    RowPolicy rowPolicy = ArrangementRemember.policy(arrangementStrategy, LayoutConstants.DEFAULT_Y, composer, 6);
                    int rowHash = Long.hashCode(composer.keyHash);
                    PositionMemo rowLocals = composer.getCurrentCompositionLocalMap();
                    // The row gets its own node modifier, applied through the composer just as the
                    // column's was.
                    Modifier rowNodeModifier = CoroutineLauncher.applyModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        // The same factory creates the row node, so the row and the column are
                        // built as the same kind of node.
                        composer.createNode(platformOptions);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.update(composer, setPolicy, rowPolicy);
                    NodeUpdater.update(composer, setLocals, rowLocals);
                    // One call performs both the hash update and the flag step that the column did
                    // in two calls. It still falls between locals and modifier, which keeps the
                    // setter order the same.
                    HashRotate.updateHashAndFlag(rowHash, composer, setHash, composer, nodeFlag);
                    NodeUpdater.update(composer, setModifier, rowNodeModifier);
                    // Third slot read; the PairAction receives only the text and enabled states,
                    // not the float state.
                    Object onClick = composer.readSlot();
                    if (onClick == emptyMarker) {
                        onClick = new PairAction(mutableBooleanState2, mutableBooleanState, 4);
                        composer.writeSlot(onClick);
                    }
                    // The cached action is passed as the button's ValueSource; the button label is
                    // a fixed text from ComposeHelpers, not a resource lookup.
                    ColorUtils.button((ValueSource) onClick, null, false, null, AppThemeDefaults.buttonColors(composer), null, ComposeHelpers.firstButtonLabel, composer, 805306374, 494);
                    // Two endNode calls close the row first and then the outer column, matching
                    // the two startNode calls.
                    composer.endNode(true);
                    // This endNode closes the column opened first.
                    composer.endNode(true);
                } else {
                    // When composition is skipped nothing is emitted and the slot table keeps its
                    // earlier contents.
                    composer.skipRest();
                }
                // The same Unit instance is returned on both the composed path and the skipped
                // path.
                return unitValue;
            }
            // Mirrors case 0 step for step, so the slot and node order match. Only the title
            // resource, labels, slider bounds, step count and callback numbers differ.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier columnModifier = TokenCounterFactory.withState(modifierCompanion, TokenCounterFactory.rememberState(composer), true);
                    ColumnPolicy columnPolicy = RememberHelper.policy(layoutStrategy, LayoutConstants.DEFAULT_X, composer, 0);
                    int columnHash = Long.hashCode(composer.keyHash);
                    PositionMemo columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = CoroutineLauncher.applyModifier(composer, columnModifier);
                    NodeOwner.companion.getClass();
                    PlatformOptions platformOptions = NodeFactories.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(platformOptions);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = NodeFactories.setPolicy;
                    NodeUpdater.update(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeFactories.setLocals;
                    NodeUpdater.update(composer, setLocals, columnLocals);
                    Integer hashValue = columnHash;
                    NodeSetter setHash = NodeFactories.setHash;
                    NodeUpdater.updateHash(composer, hashValue, setHash);
                    NodeFlag nodeFlag = NodeFactories.flag;
                    NodeUpdater.applyFlag(composer, nodeFlag);
                    NodeSetter setModifier = NodeFactories.setModifier;
                    NodeUpdater.update(composer, setModifier, columnNodeModifier);
                    // A different string resource supplies the second panel's title.
                    ShapeProvider.render(CommonUtils2.getString(2131559185, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Modifier fieldModifier = ComposeHelpers.pad(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 20.0f, 16.0f);
                    RoundedShape fieldShape = ShapeFactory.rounded(10.0f);
                    PaintData fieldColors = AppThemeDefaults.fieldColors(composer);
                    String str = (String) mutableBooleanState2.getValue();
                    TextFieldOptions interactionState = new TextFieldOptions(3, 0, 123);
                    Object onTextChange = composer.readSlot();
                    if (onTextChange == emptyMarker) {
                        // Same state order as in the first panel, only the behaviour number
                        // changes.
                        onTextChange = new ValueUpdater(mutableBooleanState2, mutableBooleanState, floatState, 0);
                        composer.writeSlot(onTextChange);
                    }
                    // Only the label and hint differ from the first panel's field call; the
                    // modifier, options, shape and colours are built the same way.
                    TextFieldComposables.textField(str, (ValueTransform) onTextChange, fieldModifier, false, false, null, ComposeHelpers.secondFieldLabel, ComposeHelpers.secondFieldHint, null, null, false, null, interactionState, null, false, 0, 0, fieldShape, fieldColors, composer, 14156208, 196608, 2064184);
                    Modifier sliderModifier = ComposeHelpers.pad(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 20.0f, 16.0f);
                    float progress = floatState.floatValue();
                    // The second panel's slider runs from 0.0 to 2.0 with 19 steps.
                    FloatBounds floatRange = new FloatBounds(0.0f, 2.0f);
                    boolean editable = !((Boolean) mutableBooleanState.getValue()).booleanValue();
                    SliderStyle sliderStyle = AppThemeDefaults.sliderColors(composer);
                    Object onProgressChange = composer.readSlot();
                    if (onProgressChange == emptyMarker) {
                        // Slider updater for this panel; like the text one, it is stored once and
                        // reused on later compositions.
                        onProgressChange = new ValueUpdater(floatState, mutableBooleanState2, mutableBooleanState, 1);
                        composer.writeSlot(onProgressChange);
                    }
                    // 19 steps here against 8 in the first panel; the remaining arguments match.
                    SliderComposables.slider(progress, (ValueTransform) onProgressChange, sliderModifier, editable, floatRange, 19, sliderStyle, null, composer, 197040);
                    Modifier rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    RowPolicy rowPolicy = ArrangementRemember.policy(arrangementStrategy, LayoutConstants.DEFAULT_Y, composer, 6);
                    int rowHash = Long.hashCode(composer.keyHash);
                    PositionMemo rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowNodeModifier = CoroutineLauncher.applyModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(platformOptions);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.update(composer, setPolicy, rowPolicy);
                    NodeUpdater.update(composer, setLocals, rowLocals);
                    HashRotate.updateHashAndFlag(rowHash, composer, setHash, composer, nodeFlag);
                    NodeUpdater.update(composer, setModifier, rowNodeModifier);
                    Object onClick = composer.readSlot();
                    if (onClick == emptyMarker) {
                        // The click action takes 3 here and 4 in the first panel, which selects
                        // its behaviour.
                        onClick = new PairAction(mutableBooleanState2, mutableBooleanState, 3);
                        composer.writeSlot(onClick);
                    }
                    // Same button call as the first panel, with the second label and the action
                    // carrying 3.
                    ColorUtils.button((ValueSource) onClick, null, false, null, AppThemeDefaults.buttonColors(composer), null, ComposeHelpers.secondButtonLabel, composer, 805306374, 494);
                    composer.endNode(true);
                    // Closes the outer column after the row; one endNode for each startNode keeps
                    // the node tree balanced.
                    composer.endNode(true);
                } else {
                    composer.skipRest();
                }
                // Unit is returned here as well; the skipped path returns the same instance.
                return unitValue;
            }
        }
    }
}
