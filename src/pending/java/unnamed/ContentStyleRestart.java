package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Restarts ObservableTask.provideContentStyle with the captured arguments when its group is recomposed. */
public final class ContentStyleRestart implements BinaryOperation {
    public final long color;
    public final TextStyling style;
    public final TwoArgFunction content;
    public final int changed;
    public final int extra4;

    public ContentStyleRestart(long color, TextStyling style, TwoArgFunction content, int changed, int extra4) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.extra4 = extra4;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ObservableTask.provideContentStyle(color, style, content, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
