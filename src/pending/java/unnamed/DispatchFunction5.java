/*
 * Holds the arguments for one of seven calls and replays that call when invoked with a Composer.
 * Each constructor fixes kind and places its arguments into five untyped slots plus flag and
 * changedBits. invoke switches on kind, casts the slots back to the types that branch expects and
 * calls the matching function with the Composer. The second invoke argument must be a non-null
 * Number, but its value is not used; the stored changedBits, with bit 0 set, go through
 * spreadBitPairs instead. Kinds 0 to 5 each have a case, and any other kind takes the default
 * branch, which expects the kind 6 layout.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchFunction5 implements BinaryOperation {
    /**
     * Selects the invoke branch; values other than 0 to 5 fall to the default branch.
     */
    public final int kind;
    /**
     * What each slot means depends on kind, and a slot's name does not follow argument position in
     * every kind: kinds 5 and 6 store their first lambda in fifth and their second in fourth.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed on to the target call after bit 0 is set and spreadBitPairs is applied.
     */
    public final int changedBits;

    /**
     * This is kind 5. The first lambda goes to fifth and the second to fourth, and case 5 reads
     * them back in that order, so SliderTrack.draw receives them in parameter order.
     */
    public DispatchFunction5(Modifier modifier2, SliderState sliderState, boolean flag, EventBus eventBus, ComposableLambda5 composableLambda5, ComposableLambda5 composableLambda52, int changedBits) {
        this.kind = 5;
        this.first = modifier2;
        this.second = sliderState;
        this.flag = flag;
        this.third = eventBus;
        this.fifth = composableLambda5;
        this.fourth = composableLambda52;
        this.changedBits = changedBits;
    }

    /**
     * This is the only constructor that takes kind from the caller. The slots must hold what that
     * kind's branch casts to; for example, kind 4 expects a Modifier in first and Strings in
     * second, third and fourth.
     */
    public DispatchFunction5(Modifier modifier2, Object second, boolean flag, Object third, Object fourth, ChatBase chatBase, int changedBits, int kind) {
        this.kind = kind;
        this.first = modifier2;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = chatBase;
        this.changedBits = changedBits;
    }

    /**
     * This is kind 6, which the default branch serves. The second parameter lands in fifth and the
     * last in fourth, and default passes them back so TooltipBox.show gets them in parameter
     * order.
     */
    public DispatchFunction5(Adjuster adjuster, ComposableLambda5 composableLambda5, LayoutState layoutState, Modifier modifier2, boolean flag, ComposableLambda5 composableLambda52, int changedBits) {
        this.kind = 6;
        this.first = adjuster;
        this.fifth = composableLambda5;
        this.second = layoutState;
        this.third = modifier2;
        this.flag = flag;
        this.fourth = composableLambda52;
        this.changedBits = changedBits;
    }

    /**
     * This is kind 0; the slots follow parameter order, with the MutableState in fourth and the
     * lambda in fifth.
     */
    public DispatchFunction5(Adjuster adjuster, LayoutState layoutState, CoroutineScope coroutineScope, boolean flag, MutableState mutableBooleanState, ComposableLambda5 composableLambda5, int changedBits) {
        this.kind = 0;
        this.first = adjuster;
        this.second = layoutState;
        this.third = coroutineScope;
        this.flag = flag;
        this.fourth = mutableBooleanState;
        this.fifth = composableLambda5;
        this.changedBits = changedBits;
    }

    /**
     * This is kind 2; the String sits in first, and flag is kept apart from the slots.
     */
    public DispatchFunction5(String str, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier2, TriFunction triFunction, ValueSource valueSource, int changedBits) {
        this.kind = 2;
        this.first = str;
        this.flag = flag;
        this.second = contextMenuColors;
        this.third = modifier2;
        this.fourth = triFunction;
        this.fifth = valueSource;
        this.changedBits = changedBits;
    }

    /**
     * This is kind 1; flag comes first here and is also passed first to drawSurface.
     */
    public DispatchFunction5(boolean flag, TriState2 triState2, Modifier modifier2, ColorScheme colorScheme, Transition transition, Transition transition2, int changedBits) {
        this.kind = 1;
        this.flag = flag;
        this.first = triState2;
        this.second = modifier2;
        this.third = colorScheme;
        this.fourth = transition;
        this.fifth = transition2;
        this.changedBits = changedBits;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unitValue = UnitValue.instance;
        int changedBits = this.changedBits;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object fifth = this.fifth;
        Object first = this.first;
        // Each case reads the slots into typed locals and passes flag in the same position its
        // constructor received it.
        switch (kind) {
            case 0:
                Adjuster adjuster = (Adjuster) first;
                LayoutState layoutState = (LayoutState) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                MutableState mutableBooleanState = (MutableState) fourth;
                ComposableLambda5 composableLambda5 = (ComposableLambda5) fifth;
                // getClass() rejects a null second argument with NullPointerException, and the int
                // is then read and dropped.
                changed.getClass();
                ((Number) changed).intValue();
                // changedBits | 1 sets bit 0 on a copy, so a stored 6 becomes 7 before
                // spreadBitPairs while the field keeps 6.
                Objects2.render(adjuster, layoutState, coroutineScope, this.flag, mutableBooleanState, composableLambda5, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
            case 1:
                TriState2 triState2 = (TriState2) first;
                Modifier modifier2 = (Modifier) second;
                ColorScheme colorScheme = (ColorScheme) third;
                Transition transition = (Transition) fourth;
                Transition transition2 = (Transition) fifth;
                changed.getClass();
                ((Number) changed).intValue();
                ColorUtils.drawSurface(this.flag, triState2, modifier2, colorScheme, transition, transition2, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
            case 2:
                String str = (String) first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) second;
                Modifier modifier22 = (Modifier) third;
                TriFunction triFunction = (TriFunction) fourth;
                ValueSource valueSource = (ValueSource) fifth;
                changed.getClass();
                ((Number) changed).intValue();
                ContextMenuPanel.show(str, this.flag, contextMenuColors, modifier22, triFunction, valueSource, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
            case 3:
                Modifier modifier23 = (Modifier) first;
                ValueSource valueSource2 = (ValueSource) second;
                TimedFactory timedFactory = (TimedFactory) third;
                Brush brush = (Brush) fourth;
                BinaryOperation binaryOperation = (BinaryOperation) fifth;
                changed.getClass();
                ((Number) changed).intValue();
                CoroutineLauncher.launch(modifier23, valueSource2, this.flag, timedFactory, brush, binaryOperation, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
            case 4:
                Modifier modifier24 = (Modifier) first;
                String str2 = (String) second;
                String str3 = (String) third;
                String str4 = (String) fourth;
                ValueTransform valueTransform = (ValueTransform) fifth;
                changed.getClass();
                ((Number) changed).intValue();
                CursorUtil.drawLabel(modifier24, str2, this.flag, str3, str4, valueTransform, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
            case 5:
                Modifier modifier25 = (Modifier) first;
                SliderState sliderState = (SliderState) second;
                EventBus eventBus = (EventBus) third;
                ComposableLambda5 composableLambda52 = (ComposableLambda5) fifth;
                ComposableLambda5 composableLambda53 = (ComposableLambda5) fourth;
                changed.getClass();
                ((Number) changed).intValue();
                SliderTrack.draw(modifier25, sliderState, this.flag, eventBus, composableLambda52, composableLambda53, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
            // Reached by kind 6 and by any kind outside 0 to 5, and the casts here assume the kind
            // 6 slot layout.
            default:
                Adjuster adjuster2 = (Adjuster) first;
                ComposableLambda5 composableLambda54 = (ComposableLambda5) fifth;
                LayoutState layoutState2 = (LayoutState) second;
                Modifier modifier26 = (Modifier) third;
                ComposableLambda5 composableLambda55 = (ComposableLambda5) fourth;
                changed.getClass();
                ((Number) changed).intValue();
                TooltipBox.show(adjuster2, composableLambda54, layoutState2, modifier26, this.flag, composableLambda55, (Composer) composer, ComposeUiUtils.spreadBitPairs(changedBits | 1));
                return unitValue;
        }
    }
}
