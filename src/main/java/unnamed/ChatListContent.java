/*
 * Emits the rows of a chat list into a Compose LazyListScope: a run of ordinary entries, an
 * optional specially configured entry, and a fixed trailing item keyed "chat-bottom". Construction
 * captures every display setting. transform then passes all of those settings to a LazyItemContent
 * for that one entry, so the object works as the content lambda of a lazy list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatListContent implements Callback {

    public final ValueTransform leading;

    /**
     * Position of the specially rendered entry. A negative value means there is none; any
     * non-negative value must be a valid index into items.
     */
    public final int index;

    public final List items;

    public final ChatSettings style;

    public final List headers;

    public final List footers;

    public final Map labels;

    public final Map options;

    public final boolean expanded;

    public final boolean visible;

    public final boolean enabled;

    public final float minHeight;

    public final float maxHeight;

    public final Function2 leadingContent;

    public final ValueTransform trailing;

    public final Function2 trailingContent;

    public final ValueTransform divider;

    public final Function2 dividerContent;

    public final Function2 footerContent;

    public final Function2 emptyContent;

    public final ChatModifier modifier;

    public ChatListContent(int index, List items, ChatSettings style, List headers, List footers, Map labels, Map options, boolean expanded, boolean visible, boolean enabled, float minHeight, float maxHeight, ValueTransform leading, Function2 leadingContent, ValueTransform trailing, Function2 trailingContent, ValueTransform divider, Function2 dividerContent, Function2 footerContent, Function2 emptyContent, ChatModifier modifier) {
        this.index = index;
        this.items = items;
        this.style = style;
        this.headers = headers;
        this.footers = footers;
        this.labels = labels;
        this.options = options;
        this.expanded = expanded;
        this.visible = visible;
        this.enabled = enabled;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.leading = leading;
        this.leadingContent = leadingContent;
        this.trailing = trailing;
        this.trailingContent = trailingContent;
        this.divider = divider;
        this.dividerContent = dividerContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.modifier = modifier;
    }

    @Override
    public final Object transform(Object object) {
        LazyListScope scope = (LazyListScope) object;
        // Clamped count of ordinary entries emitted first: index 3 gives 3, and index -1 gives 0.
        int i = this.index < 0 ? 0 : this.index;
        LazyScope.items(scope, i, new ItemProvider(this.items, 1), new ComposableBlock(new ChatListBody(this), true, 1264638611));
        if (this.index >= 0) {
            // Only a non-negative index adds this entry. Its key is the element items.get(index),
            // so for index 3 the key is the fourth element, and the entry receives every captured
            // setting.
            LazyScope.item(scope, this.items.get(this.index), new ComposableBlock(new LazyItemContent(this.index, this.style, this.headers, this.footers, this.labels, this.options, this.expanded, this.visible, this.enabled, this.minHeight, this.maxHeight, this.leading, this.leadingContent, this.trailing, this.trailingContent, this.divider, this.dividerContent, this.footerContent, this.emptyContent, this.modifier), true, 637152193), 2);
        }
        // Appended on every call, after the other entries, under the string key that
        // ChatStateSupplier skips when it picks a scroll anchor.
        LazyScope.item(scope, "chat-bottom", ChatListSingletons.bottomContent, 2);
        return Unit.INSTANCE;
    }
}
