package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scroll-to-bottom button's action of the room content: the list follows its end again (titleState),
 * the row index panel closes (iconState; subtitleState is the same panel state) and the list scrolls to its end.
 */
public final class ItemActions implements ClickHandler {
    public final CoroutineScope scope;
    public final MutableState followState;
    public final LazyListState listState;
    public final MutableState panelState;
    public final FallbackProviderClient scrolling;
    public final MutableState indexState;

    public ItemActions(CoroutineScope scope, MutableState followState, LazyListState listState, MutableState panelState, FallbackProviderClient scrolling, MutableState indexState) {
        this.scope = scope;
        this.followState = followState;
        this.listState = listState;
        this.panelState = panelState;
        this.scrolling = scrolling;
        this.indexState = indexState;
    }

    @Override
    public final Object getValue() {
        // Each click runs all three steps: following turns on, the index panel closes, then a new
        // scroll starts.
        this.followState.setValue(Boolean.TRUE);
        this.indexState.setValue(Boolean.FALSE);
        // scrollToBottom launches in scope and its job goes to scrolling.replace; panelState is
        // held but not written by this click.
        this.scrolling.replace(ChatRoomScreen.scrollToBottom(this.scope, this.listState));
        return kotlin.Unit.INSTANCE;
    }
}
