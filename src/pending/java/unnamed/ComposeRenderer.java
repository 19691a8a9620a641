/*
 * A composable-lambda object whose apply takes a Composer and an Integer of change flags as its
 * second and third arguments and draws one of four UIs chosen by mode, returning Unit each time.
 * Mode 0 draws an icon button and a dropdown menu, with remembered FlagAction callbacks and a mode
 * 1 renderer as the menu content. Mode 1 draws an action button whose ClickAction captures
 * function and flag. Mode 2 shows the payload of a UiState held in flag, and any other mode draws
 * an icon button that calls function. flag is read as a Boolean in mode 0 but as a UiState in mode
 * 2 and the default, so the state given must match the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ComposeRenderer implements TriFunction {

    public final ValueSource function;

    public final MutableState flag;

    /**
     * Fixed at construction and chosen from in apply: 0, 1, 2, or any other value for the default
     * branch.
     */
    public final int mode;

    /**
     * Always builds a mode 0 renderer.
     */
    public ComposeRenderer(MutableState flag, ValueSource function) {
        this.mode = 0;
        this.flag = flag;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        // The marker that rememberedValue returns when nothing is stored yet, compared by
        // identity.
        PlatformAdapter platformAdapter = ComposerHolder.empty;
        ValueSource function = this.function;
        Unit unitValue = UnitValue.instance;
        MutableState flag = this.flag;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                // obj, the first argument, is never read in any mode.
                int intValue = ((Integer) obj3).intValue();
                // Render only when the low flag bit forces it or the changed bits say so;
                // otherwise the group is skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The empty marker means nothing was remembered yet, so the action is created
                    // once and reused on later recompositions.
                    if (remembered == platformAdapter) {
                        // Remembered with no key, so it is never rebuilt, even if flag holds a
                        // different value on a later recomposition.
                        remembered = new FlagAction(flag, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    CoroutineLauncher.iconButton((ValueSource) remembered, null, false, null, null, StaticContents.iconButtonContent, composer, 1572870, 62);
                    // Reading the state here ties this group to flag, so a change to it recomposes
                    // the menu.
                    boolean booleanValue = ((Boolean) flag.getValue()).booleanValue();
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == platformAdapter) {
                        // Variant 7 is remembered separately from the icon button's variant 6 and
                        // is passed as dropdownMenu's second argument.
                        remembered2 = new FlagAction(flag, 7);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The menu's content is another ComposeRenderer in mode 1 sharing the same
                    // function and flag.
                    MenuComponents.dropdownMenu(booleanValue, (ValueSource) remembered2, null, 0L, null, null, CornerShapes.rounded(12.0F), AppThemeDefaults.currentPalette(composer).containerColor, 8.0F, ContextRunner.withAlpha(0.5F, AppThemeDefaults.currentPalette(composer).outlineColor), FileUtils.composableLambda(615385446, new ComposeRenderer(function, flag, 1), composer), composer, 905969712, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    GroupColors colors = AppThemeDefaults.resolveGroupColors(composer2);
                    ComposableContent indicator = StaticContents.indicatorContent;
                    boolean changed = composer2.changed(function);
                    Object remembered3 = composer2.rememberedValue();
                    // The click action is rebuilt when function changes, so a stale callback is
                    // never kept.
                    if (changed || remembered3 == platformAdapter) {
                        remembered3 = new ClickAction(function, flag, 2);
                        composer2.updateRememberedValue(remembered3);
                    }
                    MenuComponents.actionButton(indicator, (ValueSource) remembered3, null, null, null, false, colors, null, composer2, 6, 444);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Here flag must hold a UiState, or the cast fails; reading it also makes this
                    // group recompose when the state changes.
                    ComparatorUtils.showContent(((UiState) flag.getValue()).payload, function, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The button is disabled while the UI state is locked.
                    boolean enabled = !((UiState) flag.getValue()).locked;
                    ComposableContent content = ContextRunner.buttonContent;
                    // Unlike modes 0 and 1, function is passed as it is, not wrapped in a
                    // remembered action.
                    CoroutineLauncher.iconButton(this.function, null, enabled, null, null, content, composer4, 1572864, 58);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Argument order differs from the two-argument constructor; mode picks the branch in apply.
     */
    public ComposeRenderer(ValueSource valueSource, MutableState mutableBooleanState, int i) {
        // A value outside 0 to 2 falls through to the default branch in apply.
        this.mode = i;
        this.function = valueSource;
        this.flag = mutableBooleanState;
    }
}
