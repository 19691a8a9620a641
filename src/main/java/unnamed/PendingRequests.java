/*
 * Keeps groups of string tags in a map that keeps insertion order, with all changes guarded by
 * lock. removeWithPrefix takes every tag that starts with the prefix out of every group, then
 * drops each group left with no tags.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PendingRequests {
    public final Object lock = new Object();
    public final LinkedHashMap tagGroups = new LinkedHashMap();

    public final void removeWithPrefix(String prefix) {
        // Returns without locking when StringUtils.L0 holds for the prefix.
        if (StringUtils.L0(prefix)) {
            return;
        }
        // Both passes run under lock, so code that also synchronizes on lock sees the map either
        // before or after the whole removal.
        synchronized (this.lock) {
            Iterator it2 = this.tagGroups.values().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Set set = (Set) it2.next();
                set.getClass();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    str.getClass();
                    // Matching is case-sensitive. With prefix "req:", the tag "req:1" is removed
                    // and "REQ:1" is kept.
                    if (StringsKt.startsWith(str, prefix, false)) {
                        iterator.remove();
                    }
                }
            }
            // This second pass drops every empty group, including groups that were already empty
            // before this call.
            Set entrySet = this.tagGroups.entrySet();
            entrySet.getClass();
            Iterator iterator2 = entrySet.iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                entry.getClass();
                if (((Set) entry.getValue()).isEmpty()) {
                    iterator2.remove();
                }
            }
        }
    }
}
