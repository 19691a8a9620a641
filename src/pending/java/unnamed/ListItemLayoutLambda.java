/*
 * Holds the twelve arguments of one ListItemLayout call together with two change masks, and
 * replays that call with the composer the runtime passes to invoke. The second mask is kept
 * because the call has more parameters than one mask word covers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownLists.ListItemLayout with the captured arguments when its group is recomposed. */
public final class ListItemLayoutLambda implements Function2<Composer, Integer, Unit> {
    public final String str;
    public final ItemSource item;
    public final ItemSource list;
    public final int i;
    public final int i2;
    public final int i3;
    public final MarkdownComponents markdownComponents;
    public final LayoutTheme layoutTheme;
    public final MarkdownDimens dimens;
    public final ValueTransform markerModifier;
    public final ValueTransform contentModifier;
    public final ComposableLambda marker;
    /**
     * First change mask; bit 0 is set on replay.
     */
    public final int changed;
    /**
     * Second change mask; only the first mask gets bit 0 set, and this one is passed through
     * updateChangedFlags as it is.
     */
    public final int changed1;

    public ListItemLayoutLambda(String str, ItemSource item, ItemSource list, int i, int i2, int i3, MarkdownComponents markdownComponents, LayoutTheme layoutTheme, MarkdownDimens dimens, ValueTransform markerModifier, ValueTransform contentModifier, ComposableLambda marker, int changed, int changed1) {
        this.str = str;
        this.item = item;
        this.list = list;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.markdownComponents = markdownComponents;
        this.layoutTheme = layoutTheme;
        this.dimens = dimens;
        this.markerModifier = markerModifier;
        this.contentModifier = contentModifier;
        this.marker = marker;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The argument order must match ListItemLayout's parameter order exactly, because every
        // capture is passed positionally and the two masks come last.
        MarkdownLists.ListItemLayout(str, item, list, i, i2, i3, markdownComponents, layoutTheme, dimens, markerModifier, contentModifier, marker, composer, ComposeUiUtils.updateChangedFlags(changed | 1), ComposeUiUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
