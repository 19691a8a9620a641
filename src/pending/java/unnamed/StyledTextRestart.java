package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ObservableTask.styledText with the captured arguments when its group is recomposed. */
public final class StyledTextRestart implements BinaryOperation {
    public final String text;
    public final TextParams params;
    public final TextStyling style;
    public final int changed;
    public final int extra4;

    public StyledTextRestart(String text, TextParams params, TextStyling style, int changed, int extra4) {
        this.text = text;
        this.params = params;
        this.style = style;
        this.changed = changed;
        this.extra4 = extra4;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ObservableTask.styledText(text, params, style, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
