/*
 * Position state for paging through search results, with a helper that works out the index next to
 * a query's entries.
 */
package unnamed;

public final class PageCursor {
    public int position;
    public TextRange2 range;
    public boolean active;
    public int count;
    public float offset;

    public static int adjacentIndex(SearchQuery searchQuery, boolean after) {
        if (after) {
            // after adds one to the index of the entry picked by CollectionsKt.v0; otherwise one
            // is taken from the index of the entry picked by m0. For example, an entry index of 9
            // gives 10 or 8.
            return ((SearchEntry) CollectionsKt.v0(searchQuery.entries)).index + 1;
        }
        return ((SearchEntry) CollectionsKt.m0(searchQuery.entries)).index - 1;
    }
}
