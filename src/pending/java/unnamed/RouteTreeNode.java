/*
 * A trie of nodes keyed by codepoint in a SparseArray. insertPath walks or creates one child per
 * codepoint from index through depth and stores the table on the last node.
 */
package unnamed;

import android.util.SparseArray;

public final class RouteTreeNode {
    public CodepointTable table;
    public final SparseArray children;

    public RouteTreeNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public final void insertPath(CodepointTable table, int index, int depth) {
        int key = table.getCodepoint(index);
        SparseArray map = this.children;
        RouteTreeNode node = map == null ? null : (RouteTreeNode) map.get(key);
        if (node == null) {
            node = new RouteTreeNode(1);
            map.put(table.getCodepoint(index), node);
        }
        // Recursion continues while depth is above index. For example, index 0 and depth 2 create
        // or reuse nodes for codepoints 0, 1 and 2, and table ends up on the third node.
        if (depth > index) {
            node.insertPath(table, index + 1, depth);
            return;
        }
        node.table = table;
    }
}
