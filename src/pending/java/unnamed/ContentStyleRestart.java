/*
 * Holds the arguments of one ObservableTask.provideContentStyle call in final fields and replays
 * them through invoke, so every restart uses the color, style and content captured at
 * construction.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ObservableTask.provideContentStyle with the captured arguments when its group is recomposed. */
public final class ContentStyleRestart implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final TextStyle style;
    public final TwoArgFunction content;
    public final int changed;
    public final int extra4;

    public ContentStyleRestart(long color, TextStyle style, TwoArgFunction content, int changed, int extra4) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.extra4 = extra4;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The changedFlags passed in by the runtime are ignored; the captured changed value, with
        // its low bit forced on by the OR with 1, goes through ComposeUiUtils.updateChangedFlags
        // before the call.
        ObservableTask.provideContentStyle(color, style, content, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
