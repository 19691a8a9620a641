package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Row content of the chat list's items(count) call (ChatListContent, whose captured values it reads): row i draws
 * message i of the room state exactly as the list's separate highlighted item does (LazyItemContent, which hands the
 * values to MessageItem.render), with the row index coming from the list. A separate object because Compose calls it
 * as a four-argument function and the list itself is a one-argument one.
 */
public final class ChatListBody implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * The row reads the list's values each time it is invoked, not when it is built.
     */
    public final ChatListContent list;

    public ChatListBody(ChatListContent list) {
        this.list = list;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer indexArg, Composer composer, Integer changedArg) {
        // The row draws its message whenever the list composes it (a new list each time the room content changes),
        // so no index-based skip is made here; bit 0 makes the row body run.
        ChatListContent l = this.list;
        // Every captured value is passed on positionally, so a field added to the highlighted item
        // must be added here too, in the order of LazyItemContent's constructor.
        new LazyItemContent(indexArg, l.style, l.headers, l.footers, l.labels, l.options, l.expanded, l.visible, l.enabled, l.minHeight, l.maxHeight,
                l.leading, l.leadingContent, l.trailing, l.trailingContent, l.divider, l.dividerContent, l.footerContent, l.emptyContent, l.modifier).apply(scope, composer, 1);
        return Unit.INSTANCE;
    }
}
