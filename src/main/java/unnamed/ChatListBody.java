package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Row content of the chat list's items(count) call: row i draws message i of the room state exactly as
 * the separate highlighted item does (LazyItemContent, which hands its captured values to
 * MessageItem.render), with the row index coming from the list instead of being captured.
 */
public final class ChatListBody implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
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
    public final ValueTransform leading;
    public final Function2 leadingContent;
    public final ValueTransform trailing;
    public final Function2 trailingContent;
    public final ValueTransform divider;
    public final Function2 dividerContent;
    public final Function2 footerContent;
    public final Function2 emptyContent;
    public final ChatModifier modifier;

    public ChatListBody(ChatSettings style, List headers, List footers, Map labels, Map options, boolean expanded, boolean visible, boolean enabled, float minHeight, float maxHeight, ValueTransform leading, Function2 leadingContent, ValueTransform trailing, Function2 trailingContent, ValueTransform divider, Function2 dividerContent, Function2 footerContent, Function2 emptyContent, ChatModifier modifier) {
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
    public Unit invoke(LazyItemScope scope, Integer indexArg, Composer composer, Integer changedArg) {
        // The row draws its message whenever the list composes it: the values it reads are captured
        // in this instance (a new one each time the room content changes), so no index-based skip is
        // made here; bit 0 makes the row body run.
        new LazyItemContent(indexArg, this.style, this.headers, this.footers, this.labels, this.options, this.expanded, this.visible,
                this.enabled, this.minHeight, this.maxHeight, this.leading, this.leadingContent, this.trailing, this.trailingContent,
                this.divider, this.dividerContent, this.footerContent, this.emptyContent, this.modifier).apply(scope, composer, 1);
        return Unit.INSTANCE;
    }
}
