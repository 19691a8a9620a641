/*
 * Draws one item of a turn list in Compose, given an item scope, an index and change flags. It
 * looks up the item by index, remembers a click action tied to that item, and passes six slot
 * lambdas plus a clickable modifier to a shared slot renderer. The captured slot functions and
 * styling come from the constructor and do not change afterward.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TurnListContent implements ComposableFunction4 {
    public final List $turns;
    public final Modifier $this_buildable;
    public final ValueTransform $colors;
    public final IntentLauncher $onClick;
    public final DimensionSet $dimens;
    public final ComposableFunction4 $header;
    public final ComposableFunction4 $body;
    public final ComposableFunction4 $footer;
    public final ComposableFunction4 $actions;
    public final ComposableFunction4 $extra;
    public final ComposableFunction4 $empty;

    public TurnListContent(List list, Modifier modifier, ValueTransform colors, IntentLauncher intentLauncher, DimensionSet dimensionSet, ThemeHolder themeHolder, ComposableFunction4 composableFunction4, ComposableFunction4 composableFunction42, ComposableFunction4 composableFunction43, ComposableFunction4 composableFunction44, ComposableFunction4 composableFunction45, ComposableFunction4 composableFunction46) {
        this.$turns = list;
        this.$this_buildable = modifier;
        this.$colors = colors;
        this.$onClick = intentLauncher;
        this.$dimens = dimensionSet;
        this.$header = composableFunction4;
        this.$body = composableFunction42;
        this.$footer = composableFunction43;
        this.$actions = composableFunction44;
        this.$extra = composableFunction45;
        this.$empty = composableFunction46;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive as item scope, index into $turns, composer and the caller's change
        // flags, in that order.
        DrawScope3 drawScope3 = (DrawScope3) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int i;
        // Bits 6 and 48 of the flags describe the scope and the index. When the caller left them
        // unset, they are filled in from composer.changed: 4 or 32 for changed, 2 or 16 for
        // unchanged.
        if ((iIntValue2 & 6) == 0) {
            i = (composer.changed(drawScope3) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The first argument is false only when the masked flags equal 146, meaning both arguments
        // are marked unchanged and bit 1 is clear. Skipping then reuses the previous output.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The index must lie within $turns, or List.get throws.
            Library library = (Library) this.$turns.get(iIntValue);
            composer.startReplaceGroup(1814358162);
            // The click action is rebuilt only when the item, $colors or $onClick changed, or when
            // nothing is remembered yet. Otherwise the same ActionTask is reused across
            // recompositions.
            boolean zH = composer.changedInstance(library) | composer.changed(this.$colors) | composer.changedInstance(this.$onClick);
            Object objM = composer.rememberedValue();
            if (zH || objM == ComposerHolder.EMPTY) {
                objM = new ActionTask(library, this.$colors, this.$onClick, 0);
                composer.updateRememberedValue(objM);
            }
            ClickAction clickAction = (ClickAction) objM;
            Modifier modifier2ModifierFor = ContextRunner.modifierFor(this.$this_buildable, false, null, null, clickAction, 15);
            // Each slot lambda captures this item together with one of the six slot functions.
            // Each also has a fixed key, so the composer can match it to the same lambda on later
            // passes.
            BaseAction.renderSlots(FileUtils.composableLambda(-311138847, new ComposeLambda8(this.$header, library, 0), composer), FileUtils.composableLambda(1430402240, new ComposeLambda8(library, this.$body, 1), composer), FileUtils.composableLambda(-1123023969, new ComposeLambda8(library, this.$footer, 2), composer), FileUtils.composableLambda(618517118, new ComposeLambda8(library, this.$actions, 3), composer), FileUtils.composableLambda(465044958, new ComposeLambda8(this.$extra, library, 4), composer), FileUtils.composableLambda(-2088381251, new ComposeLambda8(this.$empty, library, 5), composer), modifier2ModifierFor, this.$dimens, composer, 224694);
            // An empty group is opened and closed at once. The second endReplaceGroup then closes
            // the group opened before the remember step.
            composer.startReplaceGroup(1816488698);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
