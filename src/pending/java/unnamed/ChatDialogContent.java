/*
 * Builds the dialog's body as a composable lambda that receives a ClickAction, the Composer and
 * change flags. The constructor only captures state and callbacks. apply then opens one reusable
 * column node, sets its measure policy, locals, key hash and modifier, and emits three titled
 * sections whose bodies are lambdas built from those captured fields. It ends with a 24dp spacer
 * and then closes the node. The start, set, children and end steps must stay in this order, or the
 * composer's groups and nodes fall out of step.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Lays out the chat dialog: three titled sections in a scrolling, padded column, then a spacer.
 */
public final class ChatDialogContent implements TernaryOperation {
    /**
     * Passed to the scrollable modifier in apply, so the column's vertical scroll follows this
     * object.
     */
    public final ScrollPosition scrollState;
    public final SectionData secondSectionData;
    public final ValueSource firstSectionAction;
    public final ValueSource firstSectionSecondaryAction;
    /**
     * Taken as a MutableValueHolder but stored as a read-only ValueHolder; it is only handed on to
     * the first section.
     */
    public final ValueHolder firstSectionState;
    public final ValueTransform firstSectionCallback;
    public final SectionHandler secondSectionHandler;
    public final ValueSource secondSectionFirstAction;
    public final ValueSource secondSectionSecondAction;
    public final ValueSource secondSectionThirdAction;
    public final ValueSource secondSectionFourthAction;
    public final ValueHolder secondSectionFirstState;
    public final ValueHolder secondSectionSecondState;
    public final ValueSource thirdSectionAction;
    public final ValueSource thirdSectionSecondaryAction;
    /**
     * Read once per executed composition in apply, where its value is cast to DeleteDialogState.
     */
    public final ValueHolder dialogState;

    /**
     * Stores each argument unchanged and does no checks, so a null only surfaces when apply uses
     * that field.
     */
    public ChatDialogContent(final ScrollPosition scrollState, final SectionData secondSectionData,
            final ValueSource firstSectionAction, final ValueSource firstSectionSecondaryAction,
            final MutableValueHolder firstSectionState, final ValueTransform firstSectionCallback,
            final SectionHandler secondSectionHandler, final ValueSource secondSectionFirstAction,
            final ValueSource secondSectionSecondAction, final ValueSource secondSectionThirdAction,
            final ValueSource secondSectionFourthAction, final MutableValueHolder secondSectionFirstState,
            final MutableValueHolder secondSectionSecondState, final ValueSource thirdSectionAction,
            final ValueSource thirdSectionSecondaryAction, final MutableValueHolder dialogState) {
        this.scrollState = scrollState;
        this.secondSectionData = secondSectionData;
        this.firstSectionAction = firstSectionAction;
        this.firstSectionSecondaryAction = firstSectionSecondaryAction;
        this.firstSectionState = firstSectionState;
        this.firstSectionCallback = firstSectionCallback;
        this.secondSectionHandler = secondSectionHandler;
        this.secondSectionFirstAction = secondSectionFirstAction;
        this.secondSectionSecondAction = secondSectionSecondAction;
        this.secondSectionThirdAction = secondSectionThirdAction;
        this.secondSectionFourthAction = secondSectionFourthAction;
        this.secondSectionFirstState = secondSectionFirstState;
        this.secondSectionSecondState = secondSectionSecondState;
        this.thirdSectionAction = thirdSectionAction;
        this.thirdSectionSecondaryAction = thirdSectionSecondaryAction;
        this.dialogState = dialogState;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        // The arguments arrive in a fixed order: ClickAction, Composer, then boxed Integer flags.
        // A wrong type throws ClassCastException, and null flags throw on unboxing.
        final ClickAction clickAction = (ClickAction) o;
        final Composer composer = (Composer) o2;
        int flags = (Integer) o3;
        // Makes a null clickAction throw NullPointerException before any composer work starts.
        clickAction.getClass();
        // If the caller has not yet recorded whether clickAction changed, compare it here: 4 means
        // changed and 2 means unchanged.
        if ((flags & 0x6) == 0x0) {
            // The next check skips only when flags & 0x13 is exactly 0x12. For example, flags 0x12
            // gives false for the first argument, while flags 0x2 gives true and composes.
            flags |= (composer.changed(clickAction) ? 4 : 2);
        }
        // Skips recomposition only when nothing has changed and the call is not forced.
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Fills the width, scrolls vertically with scrollState and adds 16dp of horizontal
            // padding on top of the insets.
            final Modifier modifier = ComposeHelpers.padDefaults(TokenCounterFactory.scrollable(SizeModifiers.fillMaxWidth(ComposeHelpers.padWithInsets(modifierCompanion, clickAction), 1.0f), this.scrollState, true), 16.0f, 0.0f, 2);
            // Column policy built from the default arrangement and alignment values; the trailing
            // 0 is passed through unchanged.
            final MeasurePolicy2 measurePolicy = MeasurePolicies.columnPolicy(SpacingLayouts.layoutDefault, AlignmentValues.columnAlignment, composer, 0);
            // The position key of this call, narrowed from long to int and stored on the node
            // below.
            final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            final CompositionLocalMap nodeState = composer.getCurrentCompositionLocalMap();
            // Resolves the modifier chain against this composer before it is set on the node.
            final Modifier materialized = CoroutineLauncher.materialize(composer, modifier);
            final PlatformOptions constructor = ComposeNodeKeys.constructor;
            // Paired with endNode further down; any early return between them would leave the node
            // open.
            composer.startReusableNode();
            // A new node is created on first composition, and the existing one is reused after
            // that.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier have to be set on the node before its
            // children are emitted.
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocals, nodeState);
            NodeUpdater.setCompositeHash(composer, hashCode, ComposeNodeKeys.setKeyHash);
            NodeUpdater.init(composer, ComposeNodeKeys.attachAction);
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, materialized);
            // Each section gets a title from a string resource and a body lambda under a fixed
            // integer key, which lets the composer match it across recompositions. All three calls
            // pass the same trailing argument.
            ArrayUtils.section(CommonUtils2.stringResource(2131559087, composer), FileUtils.composableLambda(-1019887791, new FirstSectionContent(this.firstSectionAction, this.firstSectionSecondaryAction, this.firstSectionState, this.firstSectionCallback, 9), composer), composer, 48);
            // The second section body receives the section data, handler, all four actions and
            // both state holders.
            ArrayUtils.section(CommonUtils2.stringResource(2131559088, composer), FileUtils.composableLambda(-824963270, new SecondSectionContent(this.secondSectionData, this.secondSectionHandler, this.secondSectionFirstAction, this.secondSectionSecondAction, this.secondSectionThirdAction, this.secondSectionFourthAction, this.secondSectionFirstState, this.secondSectionSecondState), composer), composer, 48);
            // The third body is a DispatchLambda4 built with the selector 13 and the two
            // third-section actions.
            ArrayUtils.section(CommonUtils2.stringResource(2131559085, composer), FileUtils.composableLambda(2137204825, new DispatchLambda4(13, this.thirdSectionAction, this.thirdSectionSecondaryAction), composer), composer, 48);
            // Placed inside the column, after the three sections.
            CommonUtils2.spacer(composer, SizeModifiers.height(modifierCompanion, 24.0f));
            ((DeleteDialogState) this.dialogState.getValue()).getClass();
            // The group opened here has nothing emitted inside it.
            composer.startReplaceGroup(202097547);
            // Closes the group opened just above and then the layout node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // Both branches return the same shared unit instance, because the lambda exists only for
        // its composition effects.
        return UnitValue.instance;
    }
}
