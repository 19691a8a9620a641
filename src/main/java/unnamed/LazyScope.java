package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.items/item (the real DSL, whose defaults are applied here: no content type) in the
 * forms the chat list calls. Mask bit 2 of item leaves the content type at its default.
 */
public final class LazyScope {
    private LazyScope() {
    }

    public static void items(LazyListScope scope, int count, Function1 key, Function4 itemContent) {
        // Every item gets a null content type, so all items share one type and can reuse each
        // other's slots.
        scope.items(count, key, (Function1) index -> null, itemContent);
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        // A null content type puts this item in the same type as the untyped items.
        scope.item(key, null, content);
    }
}
