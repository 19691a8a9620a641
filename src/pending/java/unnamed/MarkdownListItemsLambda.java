/*
 * Holds the arguments of one MarkdownLists.MarkdownListItems call and replays that call with them
 * when invoked with a composer, so the restart scope can recompose that group by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownLists.MarkdownListItems with the captured arguments when its group is recomposed. */
public final class MarkdownListItemsLambda implements Function2<Composer, Integer, Unit> {
    public final String markdown;
    public final ItemSource node;
    public final TextStyle style;
    public final int changed;
    public final int extra4;

    public MarkdownListItemsLambda(String markdown, ItemSource node, TextStyle style, int changed, int extra4) {
        this.markdown = markdown;
        this.node = node;
        this.style = style;
        this.changed = changed;
        this.extra4 = extra4;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The captured flags get bit 0 set, which forces the call to run instead of skipping; the
        // incoming changedFlags argument is not read.
        MarkdownLists.MarkdownListItems(markdown, node, style, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
