/*
 * Captures the arguments of one ObservableTask.styledText call so the Compose runtime can run it
 * again when its group recomposes. invoke replays the stored text, params and style with the
 * stored changed flags.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.styledText with the captured arguments when its group is recomposed. */
public final class StyledTextRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final TextParams params;
    public final TextStyle style;
    public final int changed;
    public final int extra4;

    public StyledTextRestart(String text, TextParams params, TextStyle style, int changed, int extra4) {
        this.text = text;
        this.params = params;
        this.style = style;
        this.changed = changed;
        this.extra4 = extra4;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Bit 0 is set in the captured flags before they pass through
        // ComposeUiUtils.updateChangedFlags.
        ObservableTask.styledText(text, params, style, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
