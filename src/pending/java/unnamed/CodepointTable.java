/*
 * Reads one entry out of an offset-based flat buffer. getRoot finds the entry's table at position
 * size in a vector of the metadata root and points a per-thread cursor at it; getCodepoint and
 * toString then read fields through that cursor. Because each thread has a single cursor, every
 * getRoot call overwrites the previous position. A returned cursor is therefore valid only until
 * the next getRoot call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable
{

    /**
     * Holds one TableCursor per thread, created lazily on first use, so calls avoid allocation and
     * threads never share a cursor.
     */
    public static final ThreadLocal cache = new ThreadLocal();
    public volatile int hash = 0;
    public final Input table;
    /**
     * Used as an index into the root vector, not as a length.
     */
    public final int size;

    public
    CodepointTable(Input table, int size) {
        this.table = table;
        this.size = size;
    }

    public final
    int getCodepoint(int index) {
        FlatTable root = getRoot();
        // An offset of 0 means the field is absent, and 0 is returned.
        int offset =  root.offset(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) root.buffer;
            int vectorPosition = offset + root.position;
            // The vector start is the field position plus the relative offset stored there, plus 4
            // to skip the length prefix, with elements 4 bytes apart. For example, a field at 100
            // storing 20 puts the data at 124, so index 2 reads the int at 132.
            return buffer.getInt(index * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        }
        return 0;
    }

    // Points the per-thread cursor at this entry's table inside the shared flat buffer.
    public final
    TableCursor getRoot() {
        TableCursor obj = (TableCursor) CodepointTable.cache.get();
        if (obj == null)
        {
            obj = new TableCursor();
            CodepointTable.cache.set(obj);
        }

        FlatTable root = (MetadataTable) table.data;
        // If the vector field is missing, the cursor keeps whatever position it last held.
        int offset = root.offset(6);
        if (offset != 0) {
            int fieldPosition = offset + root.position;
            int vectorStart = ((ByteBuffer) root.buffer).getInt(fieldPosition) + fieldPosition + 4;
            int elementPosition = this.size * 4 + vectorStart;
            // Each vector element stores an offset relative to its own position, which is added to
            // reach the table.
            int tablePosition = ((ByteBuffer) root.buffer).getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = (ByteBuffer) root.buffer;
            obj.buffer = buffer;
            if (buffer != null) {
                obj.position = tablePosition;
                // The vtable is found by subtracting the signed int stored at the table start. The
                // vtable's first short is its size.
                obj.vtableOffset = tablePosition - buffer.getInt(
                        tablePosition);
                obj.vtableSize = ((ByteBuffer) obj.buffer).getShort(obj.vtableOffset);
                return obj;
            }
            // With no buffer, the position and vtable fields are reset to 0.
            obj.position = 0;
            obj.vtableOffset = 0;
            obj.vtableSize = 0;
        }
        return obj;
    }

    @Override
    public String toString() {
        int i, offset = 0;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");

        FlatTable root2 = getRoot();
        int root2FieldOffset = root2.offset(4);
        // An absent id field prints as 0.
        int fieldValue = root2FieldOffset != 0 ? ((ByteBuffer) root2.buffer).getInt(root2FieldOffset + root2.position) : 0;
        stringBuilder.append(Integer.toHexString(fieldValue));

        stringBuilder.append(", codepoints:");

        root2 = getRoot();
        offset = root2.offset(16);
        if (offset != 0) {
            int vectorPosition = offset + root2.position;
            // The element count comes from the vector's length prefix, and an absent vector prints
            // no codepoints. Each getCodepoint call below runs getRoot again and repositions the
            // shared cursor.
            i = ((ByteBuffer) root2.buffer).getInt(vectorPosition) + vectorPosition;
            i = ((ByteBuffer) root2.buffer).getInt(i);
        } else
            i = 0;

        int i2 = 0;
        while (i2 < i) {
            stringBuilder.append(

                    Integer.toHexString(     getCodepoint(i2)
                    ))

            ;

            stringBuilder.append(" ");
            i2++;
        }
            return stringBuilder.toString();
        }
}
