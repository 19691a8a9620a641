/*
 * Holds the six arguments of one MarkdownListGroup call and the caller's change mask, and replays
 * that call with the composer the runtime passes to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownLists.MarkdownListGroup with the captured arguments when its group is recomposed. */
public final class MarkdownListGroupLambda implements Function2<Composer, Integer, Unit> {
    public final String str;
    public final ItemSource node;
    public final int i;
    public final ValueTransform markerModifier;
    public final ValueTransform contentModifier;
    public final ComposableLambda marker;
    /**
     * The caller's original mask; bit 0 is set on replay, then the mask is passed through
     * updateChangedFlags.
     */
    public final int changed;

    public MarkdownListGroupLambda(String str, ItemSource node, int i, ValueTransform markerModifier, ValueTransform contentModifier, ComposableLambda marker, int changed) {
        this.str = str;
        this.node = node;
        this.i = i;
        this.markerModifier = markerModifier;
        this.contentModifier = contentModifier;
        this.marker = marker;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The arguments are passed positionally, so the field order must follow
        // MarkdownListGroup's parameter list, with the composer and mask last.
        MarkdownLists.MarkdownListGroup(str, node, i, markerModifier, contentModifier, marker, composer, ComposeUiUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
