/*
 * Renders a composable form as one layout node holding a title text field, a labeled toggle, a
 * subtitle field and a masked trailing field, separated by 24-unit spacers. apply unpacks the
 * scope, the composer and the change flags, then either emits the node and its children in order
 * or skips to the group end. Each text field reads its value from its own state holder and writes
 * back through a remembered StateSetter tagged 0, 1 or 2. The enabled and selected flags decide
 * whether the fields can be edited, and both are also passed to the toggle handler and the
 * toggle's label content.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable form with title, toggle, subtitle and masked trailing fields. The text fields are
 * editable only while neither enabled nor selected is set.
 */
public final class ToggleButtonsContent implements ContentFunction3 {
    /**
     * Together with selected, this disables all three text fields, and it is captured by the
     * toggle handler and the label content.
     */
    public final boolean enabled;
    public final boolean selected;

    /**
     * Holds the title field's text, which is read on each composition and written back by the
     * StateSetter tagged 0.
     */
    public final kh4 titleState;
    /**
     * Holds the Boolean shown by the toggle and is shared by the toggle handler and the label
     * content.
     */
    public final kh4 checkedState;
    public final ThemeColors shape;
    public final kh4 iconState;
    public final kh4 subtitleState;
    public final kh4 trailingState;

    public ToggleButtonsContent(boolean enabled, boolean selected, kh4 titleState, kh4 checkedState, ThemeColors shape, kh4 iconState, kh4 subtitleState, kh4 trailingState) {
        this.enabled = enabled;
        this.selected = selected;
        this.titleState = titleState;
        this.checkedState = checkedState;
        this.shape = shape;
        this.iconState = iconState;
        this.subtitleState = subtitleState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        as0 scope = (as0) scopeArg;
        qx composer = (qx) composerArg;
        int flags = (Integer) flagsArg;
        // Calling getClass on a null scope throws, so this acts as a null check before any
        // composition work starts.
        scope.getClass();
        boolean titleEnabled = true;
        // The low flag bits ask whether to recompose. When skipping, composer.S() reuses the
        // previous output.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AlignmentConstants base = AlignmentConstants.INSTANCE;
            // The base modifier is given 16.0f here, and the result becomes the node's modifier
            // once it is materialized against the composer.
            Modifier padded = sw.J(base, 16.0f);
            zr0 policy = Layouts.measurePolicy(SpacingLayouts.DEFAULT, ArrangementDefaults.DEFAULT, composer, 0);
            // The composer's long compound key hash is folded to an int with Long.hashCode before
            // setKeyHash stores it on the node.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Coroutines.materialize(composer, padded);
            NodeDefaults.INSTANCE.getClass();
            NodeFactory factory = Defaults.factory;
            // startReusableNode must be paired with the endNode call at the end of this branch, so
            // returning between the two would leave the node open.
            composer.startReusableNode();
            // When inserting, the composer creates the layout node; otherwise it reuses the
            // existing node. The setters that follow must stay in this order for the node to apply
            // them.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, Defaults.setPolicy, policy);
            NodeUpdater.set(composer, Defaults.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, Defaults.setKey);
            NodeUpdater.runBlock(composer, Defaults.init);
            NodeUpdater.set(composer, Defaults.setModifier, materialized);
            kh4 titleState = this.titleState;
            String title = (String) titleState.getValue();
            Modifier titleModifier = ze6.c(base, 1.0f);
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // The title field is read-only once either flag is set.
            if (enabled || selected) {
                titleEnabled = false;
            }
            DimensionValue titleShape = StaticDimension.of(10.0f);
            e07 titleColors = AppThemeDefaults.fieldColors(composer);
            // rememberedValue reads the next slot, and comparing it against EMPTY detects the
            // first composition for that slot.
            Object titleSetter = composer.rememberedValue();
            re empty = ComposerConstants.EMPTY;
            // State setters are remembered once per slot. Slot order must match across
            // recompositions or the wrong cached object is read back.
            if (titleSetter == empty) {
                titleSetter = new StateSetter(titleState, 0);
                composer.updateRememberedValue(titleSetter);
            }
            // All three text fields use this call shape; the trailing field differs only in its
            // icon slot, the bullet mask and its last two int arguments.
            du1.e(title, (Callback) titleSetter, titleModifier, titleEnabled, false, null, FieldSlots.titleLabel, FieldSlots.titlePlaceholder, null, null, false, null, null, null, true, 0, 0,
                    titleShape, titleColors, composer, 14156208, 12582912, 1965872);
            StringResources.spacer(composer, ze6.d(base, 24.0f));
            kh4 checkedState = this.checkedState;
            boolean checked = (Boolean) checkedState.getValue();
            // The toggle handler captures enabled and selected, so it is rebuilt whenever either
            // one changes.
            boolean changed = composer.g(enabled) | composer.g(selected);
            Object toggleHandler = composer.rememberedValue();
            if (changed || toggleHandler == empty) {
                toggleHandler = new ToggleStateHandler(enabled, selected, checkedState);
                composer.updateRememberedValue(toggleHandler);
            }
            kh4 subtitleState = this.subtitleState;
            // The label content receives enabled, selected, the shape, the icon state, the checked
            // state and the subtitle state, and 3072 is passed as the call's flag argument.
            DatabaseUtil.labeledToggle(checked, (Callback) toggleHandler, null, ComposableLambdas.composableLambda(-2077114465, new ToggleLabelContent(enabled, selected, this.shape, this.iconState, checkedState, subtitleState), composer), composer,
                    3072);
            StringResources.spacer(composer, ze6.d(base, 24.0f));
            String subtitle = (String) subtitleState.getValue();
            Modifier subtitleModifier = ze6.c(base, 1.0f);
            // This follows the same rule as the title field: for example, enabled=false with
            // selected=true gives false.
            boolean subtitleEnabled = !enabled && !selected;
            DimensionValue subtitleShape = StaticDimension.of(10.0f);
            e07 subtitleColors = AppThemeDefaults.fieldColors(composer);
            Object subtitleSetter = composer.rememberedValue();
            if (subtitleSetter == empty) {
                subtitleSetter = new StateSetter(subtitleState, 1);
                composer.updateRememberedValue(subtitleSetter);
            }
            du1.e(subtitle, (Callback) subtitleSetter, subtitleModifier, subtitleEnabled, false, null, FieldSlots.subtitleLabel, FieldSlots.subtitlePlaceholder, null, null, false, null, null, null, true, 0, 0,
                    subtitleShape, subtitleColors, composer, 14156208, 12582912, 1965872);
            StringResources.spacer(composer, ze6.d(base, 24.0f));
            kh4 trailingState = this.trailingState;
            String trailing = (String) trailingState.getValue();
            Modifier trailingModifier = ze6.c(base, 1.0f);
            boolean trailingEnabled = !enabled && !selected;
            DimensionValue trailingShape = StaticDimension.of(10.0f);
            e07 trailingColors = AppThemeDefaults.fieldColors(composer);
            // The trailing field masks its text with bullets.
            BulletMaskTransformer visualTransformation = new BulletMaskTransformer();
            Object trailingSetter = composer.rememberedValue();
            if (trailingSetter == empty) {
                // Tag 2 separates this setter from the title setter (0) and the subtitle setter
                // (1), which share the StateSetter type.
                trailingSetter = new StateSetter(trailingState, 2);
                composer.updateRememberedValue(trailingSetter);
            }
            du1.e(trailing, (Callback) trailingSetter, trailingModifier, trailingEnabled, false, null, FieldSlots.trailingLabel, FieldSlots.trailingPlaceholder, null, FieldSlots.trailingIcon, false, visualTransformation, null, null, true, 0, 0, trailingShape,
                    trailingColors, composer, 14156208, 12583296, 1945392);
            // Closes the layout node opened by b0 above.
            composer.endNode();
        } else {
            // This branch is reached when shouldExecute declines; with flags 16, for example, 16 &
            // 17 equals 16, so the first argument is false.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
