/*
 * Packs five small composable bodies into one BinaryOperation. Each instance holds a case number
 * and two captured objects, and apply casts those objects and its two arguments, a Composer and an
 * Integer of change flags, to the types that case expects before drawing UI. Cases 5 and 6 use the
 * flags to decide whether to draw or skip. Cases 7, 10 and 27 only check the flags' type and pass
 * fixed values onward. Any other case number throws IllegalStateException.
 */
package unnamed;



import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ChatScreenLambda implements BinaryOperation {

    /**
     * Selects the branch of apply; only 5, 6, 7, 10 and 27 are handled.
     */
    public final int caseIndex;

    public final Object firstArg;

    public final Object secondArg;

    public ChatScreenLambda(Object o, Object o2, int i) {
        this.caseIndex = i;
        this.firstArg = o;
        this.secondArg = o2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Object empty = ComposerConstants.EMPTY;
        boolean falseValue = false;
        boolean trueValue = true;
        Unit unit = UnitValue.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 5:
                {
                    MemoryProjectionEntry entry = (MemoryProjectionEntry) firstArg;
                    ThemeColors colors = (ThemeColors) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Draws unless the low two flag bits equal 2, with bit 0 passed as the force
                    // flag: flags 2 skips, while flags 0 or 3 draws. Skipping calls
                    // skipToGroupEnd, so the earlier output stays in place.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : falseValue, flags & 1)) {
                        String text = entry.text;
                        // Reads the bodyMedium style from the typography composition local, so the
                        // entry text follows the current theme.
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).getBodyMedium();
                        TextComposables.Text(text, null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ExclusiveRunner runner = (ExclusiveRunner) firstArg;
                    ThemeColors colors = (ThemeColors) secondArg;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : falseValue, flags & 1)) {
                        // Wraps ThemeContent(colors, 6) as a composable lambda under a fixed key
                        // and hands it to RunnerContent.run as the runner's content.
                        RunnerContent.run(runner, null, ComposableLambdas.composableLambda(1461540419, new ThemeContent(colors, 6), composer), composer, 390, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    EditorViewModel viewModel = (EditorViewModel) firstArg;
                    ValueSource callback = (ValueSource) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flag argument is only cast and null-checked above; the screen receives
                    // spreadBitPairs(1) in its place.
                    ButtonKt.MemoryExportScreen(viewModel, (ClickHandler) callback, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 10:
                {
                    ValueSource callback = (ValueSource) firstArg;
                    DelegatingViewState viewState = (DelegatingViewState) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ChatSearchPanels.SearchHistoryScreen(callback, viewState, composer, ComposeUiUtils.spreadBitPairs(1));
                    return unit;
                }
            case 27:
                {
                    ScreenViewModel spec = (ScreenViewModel) firstArg;
                    ComposableLambda5 content = (ComposableLambda5) secondArg;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ViewModelUiHelper.ViewModelScreen(spec, content, composer, ComposeUiUtils.spreadBitPairs(49));
                    return unit;
                }
            default:
                throw new IllegalStateException("ChatScreenLambda: no case " + caseIndex);
        }
    }

    public ChatScreenLambda(Object o, Object o2, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = o;
        this.secondArg = o2;
    }
}
