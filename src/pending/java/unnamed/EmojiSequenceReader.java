/*
 * Tracks a walk through RouteTreeNode entries while reading code points, holding the current node,
 * an offset and a state that starts at 1. reset returns the walk to the source node.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {

    public final RouteTreeNode source;
    public int codePoint;
    public int offset;
    public int state = 1;

    public RouteTreeNode pending;
    public RouteTreeNode current;

    public EmojiSequenceReader(RouteTreeNode source) {
        this.source = source;
        this.current = source;
    }

    public final void reset() {
        state = 1;
        // reset leaves codePoint and pending unchanged.
        current = source;
        offset = 0;
    }

    public final boolean hasVariationSelector16() {
        var table = current.entry.table();

        // A relative offset of 0 means field 6 is missing from the table, so flags stays 0.
        int relPos = table.fieldOffset(6);

        byte flags = 0;

        if (relPos != 0) {
            flags = ((ByteBuffer) table.buffer).get(table.base + relPos);
        }

        // 0xFE0F is variation selector 16
        if ((flags != 0) || (codePoint == 0xFE0F)) {
            return true;
        } else {
            return false;
        }

    }
}
