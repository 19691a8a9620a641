/*
 * Holds the five arguments of one ListNestedItem call and the caller's change mask, and replays
 * that call with the composer the runtime passes to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownLists.ListNestedItem with the captured arguments when its group is recomposed. */
public final class ListNestedItemLambda implements Function2<Composer, Integer, Unit> {
    public final ItemSource node;
    public final String str;
    public final int i;
    public final MarkdownComponents markdownComponents;
    public final LayoutTheme layoutTheme;
    /**
     * The caller's original mask; invoke sets bit 0 and passes it through updateChangedFlags.
     */
    public final int changed;

    public ListNestedItemLambda(ItemSource node, String str, int i, MarkdownComponents markdownComponents, LayoutTheme layoutTheme, int changed) {
        this.node = node;
        this.str = str;
        this.i = i;
        this.markdownComponents = markdownComponents;
        this.layoutTheme = layoutTheme;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The arguments go back in the captured order, so adding a parameter to ListNestedItem
        // requires a matching field here.
        MarkdownLists.ListNestedItem(node, str, i, markdownComponents, layoutTheme, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
