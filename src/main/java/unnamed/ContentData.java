/*
 * Immutable value for a loaded list: its items plus two flags, compared, hashed and printed over
 * all three fields.
 */
package unnamed;

import java.util.List;

/** Loaded list content, with the flags of a first load and of a refresh still running. */
public final class ContentData implements ContentState {
    public final List<Object> items;
    public final boolean loading;
    public final boolean refreshing;

    public ContentData(List<Object> items, boolean loading, boolean refreshing) {
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentData)) return false;
        ContentData o = (ContentData) other;
        return items.equals(o.items) && loading == o.loading && refreshing == o.refreshing;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal values hash alike. With item hash h, loading
        // true and refreshing false, the result is (h * 31 + 1231) * 31 + 1237.
        return (items.hashCode() * 31 + Boolean.hashCode(loading)) * 31 + Boolean.hashCode(refreshing);
    }

    @Override
    public String toString() {
        return "ContentData(items=" + items + ", loading=" + loading + ", refreshing=" + refreshing + ")";
    }
}
