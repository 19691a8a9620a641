/*
 * Wraps one composable body as the three-argument function AnimatedVisibility calls. The
 * constructor captures the list, its coroutine scope and state, the scroll-job holder and several
 * states. Each invoke reads visibilityState to choose between drawing RowIndex and an empty group.
 * Only the composer argument is used.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The animated panel of the room content (AnimatedVisibility content, shown while expandedState is
 * true): the index of the room's questions, a tap jumps the list to that row (ChatRoomScreen.RowIndex).
 * Nothing is drawn while the room has no rows (visibilityState).
 */
public final class ExpandedContent implements Function3<Object, Object, Object, Object> {
    public final List rows;
    public final float progress;
    public final List keys;
    public final MutableState followState;
    public final CoroutineScope scope;
    public final FallbackProviderClient scrolling;
    public final LazyListState listState;
    public final ValueHolder visibilityState;
    public final MutableState expandedState;
    public final MutableState indexState;

    public ExpandedContent(List rows, float progress, List keys, MutableState followState, CoroutineScope scope, FallbackProviderClient scrolling, LazyListState listState, ValueHolder visibilityState, MutableState expandedState, MutableState indexState) {
        this.rows = rows;
        this.progress = progress;
        this.keys = keys;
        this.followState = followState;
        this.scope = scope;
        this.scrolling = scrolling;
        this.listState = listState;
        this.visibilityState = visibilityState;
        this.expandedState = expandedState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object animatedScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The cast unboxes the held value, so visibilityState must hold a Boolean; any other value
        // throws.
        if ((Boolean) this.visibilityState.getValue()) {
            // Distinct group keys for the two branches make Compose replace the content when
            // visibility flips, instead of reusing it.
            composer.startReplaceGroup(-1902155400);
            // scrolling is the shared job holder, so a jump started from the index cancels any
            // scroll still running; the 0 changed mask leaves RowIndex to compare its arguments
            // itself.
            ChatRoomScreen.RowIndex(this.rows, this.scope, this.listState, this.scrolling, this.expandedState, composer, 0);
            composer.endReplaceGroup();
        } else {
            // The empty group keeps the composer's start and end calls balanced when nothing is
            // drawn.
            composer.startReplaceGroup(-1902155401);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
