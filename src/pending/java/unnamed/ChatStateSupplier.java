/*
 * Supplies one of two views of a CacheStore2, chosen by kind. For 0 it builds a ChatScrollState
 * from the pinned flag, the refresh flag and a scroll anchor; for any other value it returns the
 * snapshot's latest field.
 */
package unnamed;

import java.util.Iterator;

public final class ChatStateSupplier implements ValueSource {

    public final int kind;

    public final CacheStore2 store;

    public ChatStateSupplier(CacheStore2 store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        CacheStore2 cacheStore2 = this.store;
        switch (kind) {
            case 0: {
                // Find the first entry that is not the bottom marker.
                Iterator iterator = cacheStore2.snapshot().entries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((SearchEntry) candidate).key.equals("chat-bottom"));
                // entry is null when the snapshot has no entries, or only the "chat-bottom" one.
                SearchEntry entry = (SearchEntry) candidate;
                boolean pinned = cacheStore2.pinnedState.isPinned();
                boolean refreshing = cacheStore2.isRefreshing();
                Object key = entry != null ? entry.key : null;
                String anchorKey = key instanceof String ? (String) key : null;
                // An anchor exists only when the chosen entry's key is a String. It pairs that key
                // with the store's current scroll offset.
                ChatScrollAnchor anchor = anchorKey != null ? new ChatScrollAnchor(anchorKey, cacheStore2.scrollOffset()) : null;
                return new ChatScrollState(pinned, refreshing, anchor);
            }
            default: {
                return cacheStore2.snapshot().latest;
            }
        }
    }
}
