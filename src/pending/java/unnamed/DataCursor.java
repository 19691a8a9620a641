/*
 * Multipurpose cursor whose untyped data field and int position mean different things per use: a
 * growable set of longs, char and byte buffers, a hash engine giving fixed-length output, a UTF-8
 * decoder over bytes, a span navigator over an Input, and a 1-based binary heap of HeapNode.
 * Constructors set kind and prime data and position, and each method casts data to the type it
 * expects, so calling a method on a cursor that holds another type fails with ClassCastException.
 * Two static helpers stand apart: one deletes a SQLite database file, the other turns a complex
 * color XML resource into a Shader or a color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataCursor {
    /**
     * Backing object; each method casts it to the type it works on (long[], char[], byte[],
     * HashEngine, Input, HeapNode[] or Sink), and constructors may also store a list, a map, a
     * string or a Shader.
     */
    public Object data;
    /**
     * Meaning depends on use: used length of the long, char or byte buffers, last occupied slot of
     * the 1-based heap, section index into an Input, or key and output length for the hash
     * methods.
     */
    public int position;
    /**
     * Tag set by the constructors; within this class only toString reads it, for the values 5 and
     * 11.
     */
    public int kind;

    /**
     * Removes only the first entry equal to v among the first position longs; when nothing
     * matches, nothing changes.
     */
    public void removeLong(long v) {
        for(int i = 0; i < position; i++) {
            if (v != ((long[])data)[i]) continue;
            // Shifts each later entry one slot left; for [3,5,7] with position 3, removing 5
            // leaves [3,7,7] and position 2, so the last slot keeps a stale copy outside the used
            // range.
            for(int j = i, j2 = position - 1; j < j2; j++) {
                ((long[])data)[j] = ((long[])data)[j + 1];
            }
            position--;
            break;
        }
    }
    /**
     * Hands the char[] in data to the shared BufferPool; the array is kept only while the pool's
     * running total stays below MAX_TOTAL_CHARS, otherwise it is simply not added.
     */
    public void recycle() {
        BufferPool pool = BufferPool.INSTANCE;
        char[] chars = (char[])data;
        // The size check, the total update and the append must happen together under the pool's
        // lock, or two threads could both pass the limit test.
        synchronized (pool) {
            int total = pool.totalChars;
            if (chars.length + total < BufferPoolLimits.MAX_TOTAL_CHARS) {
                pool.totalChars = total + chars.length;
                pool.arrays.addLast(chars);
            }
        }
    }
    /**
     * Appends the whole string at position, growing the char buffer first so getChars never writes
     * past the end.
     */
    public void appendString(String charSequence) {
        int length;
        // An empty string returns here, leaving the buffer and position untouched.
        if((length = charSequence.length()) == 0) return;
        ensureCharCapacity(position, length);
        char[] c = ((char[])data);
        int offset = position;
        charSequence.getChars(0, charSequence.length(), c, offset);
        position += length;
    }
    /**
     * Grows the char[] in data so at least set + requiredAddCapacity chars fit, using the larger
     * of that sum and twice set.
     */
    public void ensureCharCapacity(int set, int requiredAddCapacity){
        // Growth also happens when the sum exactly equals the length; for example a 16-char buffer
        // with set 10 and 8 to add needs 18 and becomes max(18, 20) = 20.
        if(((char[])data).length <= set + requiredAddCapacity) {
            len: {
                int addMin = set * 2;
                char[] nChars = Arrays.copyOf((char[])data, ((set + requiredAddCapacity) < addMin ? addMin : (set + requiredAddCapacity)));
                data = nChars;
            }
        }
    }
    /**
     * Requires key.length to equal position and ope to be 32 bytes, then computes a position-byte
     * output through computeMac with a fixed pos of 3.
     */
    public byte[] crypt(byte[] key, byte[] ope) {
        if (key.length != position) {
            PdfErrorHelper.throwIllegalArgumentMessage("wrong key length");
            return null;
        }
        if (ope.length != 32) {
            PdfErrorHelper.throwIllegalArgumentMessage("wrong address length");
            return null;
        }

        // On either length mismatch the error is reported through PdfErrorHelper, and null comes
        // back only if that call returns.
        byte[] in = computeMac(key, ope, 3);
        return in;
    }
    /**
     * Feeds a position-byte block built from pos, then seed, then addr into the HashEngine in data
     * and takes position bytes of output; changing this order changes the output.
     */
    public byte[] computeMac(byte[] seed, byte[] addr, int pos) {
        int l = position;
        // Encodes pos into exactly l bytes via CommonUtils.longToBytes, so the prefix length
        // follows the configured size.
        byte[] res = CommonUtils.longToBytes(pos, l);
        HashEngine dst = (HashEngine)data;
        dst.update(res, 0, res.length);
        dst.update(seed, 0, seed.length);
        dst.update(addr, 0, addr.length);
        byte[] b = new byte[l];
        // Extendable-output engines are squeezed for exactly l bytes; other engines write their
        // digest into b with finish.
        if (dst instanceof ExtendableOutputHash) {
            ((ExtendableOutputHash) dst).squeeze(b, 0, l);
        } else {
            dst.finish(0, b);
        }
        return b;
    }
    /**
     * Adds key to the long set only if it is not already among the first position entries, so
     * duplicates are ignored.
     */
    public void addLong(long key) {
        if (containsLong(key)) return;

        int i = position;

        if (i >= ((long[])data).length) {
            // Grows to at least one slot more, doubling otherwise: an empty array becomes length
            // 1, a full length-4 array becomes 8.
            final int newCapacity = Math.max(i + 1, ((long[])data).length * 2);
            data = (Object)(Arrays.copyOf((long[])data, newCapacity));
        }

        ((long[])data)[i] = key;

        if (i >= position) {
            ++position;
        }
    }
    /**
     * Grows the byte[] in data to at least a bytes, taking one and a half times the current length
     * when that is enough.
     */
    public void ensureCapacity(int a){
        // A negative request usually comes from position + count wrapping past Integer.MAX_VALUE,
        // and is reported through PdfErrorHelper.
        if (a < 0) {
            PdfErrorHelper.throwIllegalArgumentMessage("Capacity may not be negative (likely a previous int overflow)");
            return;
        }
        if(((byte[])data).length < a) {
            len: {
                // With a 512-byte buffer, a request of 600 grows it to 768, while a request of
                // 1000 grows it to exactly 1000.
                int addMin = ((byte[])data).length + (((byte[])data).length >> 1);
                byte[] nChars = Arrays.copyOf((byte[])data, addMin < a ? a : addMin);
                data = nChars;
            }
        }
    }
    /**
     * Appends the first q bytes of arg at position and advances position by q.
     */
    public void writeBytes(int q, byte[] arg){
        int pos = position;
        // Capacity is ensured before arraycopy so the copy cannot overrun the buffer.
        ensureCapacity(pos  + q);

        System.arraycopy(arg, 0, (byte[])data, pos, q);
        int position2 = pos;
        position = position2 + q;
    }
    /**
     * Appends one byte at position, growing the buffer first when it is full.
     */
    public void writeByte(byte q) {
        int q2 = position;

        ensureCapacity(q2 + 1);

        ((byte[])data)[q2] = q;

        position++;
    }
    /**
     * When bit value 2 is set in len the cursor starts at 0 instead of start; the string is stored
     * unwrapped.
     */
    public DataCursor(String v, int start, int len) { this(v,(len & 2) != 0 ? 0 : start, false); }
    /**
     * Kind 4 string cursor; when prepareReading is set the string goes through HashBuilder.wrap
     * with '(' and ')' and the start moves one past pos.
     */
    public DataCursor(String v, int pos, boolean prepareReading) {
        kind = 4;
        data = prepareReading ? HashBuilder.wrap(')', "(", (Object)v) : (Object)v;
        position = prepareReading ? pos + 1 : pos;
    }
    /**
     * Decodes count bytes of the byte[] in data from source as UTF-8, returning a String or
     * reporting malformed input through PdfErrorHelper.
     */
    public String readUtf8String(int source, int count) {
        byte[] bytes = (byte[]) data;

        // OR-ing source, count and the remaining length is negative if any of them is: length 10,
        // source 4, count 8 gives 10 - 4 - 8 = -2 and throws.
        if (((source | count | bytes.length - source - count) < 0)) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.length, source, count)
            );
        }

        int pos = source, limit = source + count, resultPos = 0;

        // count chars always suffice, since each byte gives at most one char and a four-byte
        // sequence gives two.
        char[] result = new char[count];
        // Fast path copies the leading ASCII run; the first byte with its sign bit set hands over
        // to the general loop.
        while (pos < limit) {
            byte b = bytes[pos];
            if (b < 0) {
                break;
            }
            pos++;
            result[resultPos++] = (char) b;
        }

        // General loop dispatches on the signed leading byte: non-negative is ASCII, below (byte)
        // 0xe0 is a two-byte lead, below (byte) 0xf0 a three-byte lead, and the rest four-byte
        // leads.
        while (pos < limit) {
            int byte1 = bytes[pos++];
            if (byte1 >= 0) {
                result[resultPos++] = (char) byte1;

                // Copy the following run of ASCII bytes directly.
                while (pos < limit) {
                    byte1 = bytes[pos];
                    if (byte1 < 0) {
                        break;
                    }
                    pos++;
                    result[resultPos++] = (char) byte1;
                }
            } else if (byte1 < (byte) 0xe0) {
                if (pos < limit) {
                    byte byte2 = bytes[pos++];
                    int c = 0;
                    // Leads 0x80 to 0xC1 are rejected: they are either continuation bytes or
                    // overlong encodings of ASCII.
                    if (byte1 < (byte) 0xc2) {
                        PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
                        return null;
                    }
                    if (Utf8Util.isNotTrailingByte(byte2)) {
                        PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
                        return null;
                    }
                    // For C3 A9 this gives (0x03 << 6) | 0x29 = 0xE9.
                    c = (byte1 & 0x1f) << 6 | (byte2 & 0x3f);
                    result[resultPos++] = (char) c;
                } else {
                    PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8");
                    return null;
                }
            } else if (byte1 < (byte) 0xf0) {
                // Two more bytes must remain before the limit; a truncated sequence is reported as
                // invalid.
                if (pos < limit - 1) {
                    byte byte2 = bytes[pos++];
                    byte byte3 = bytes[pos++];

                    int c = 0;
                    // Rejects E0 followed by 80 to 9F (overlong) and ED followed by A0 or above
                    // (surrogate code points), besides bad trailing bytes.
                    if (Utf8Util.isNotTrailingByte(byte2)
                            || (byte1 == (byte) 0xe0 && byte2 < (byte) 0xa0)
                            || (byte1 == (byte) 0xed && byte2 >= (byte) 0xa0)
                            || Utf8Util.isNotTrailingByte(byte3)) {
                        PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8");
                        return null;
                    }
                    // For E2 82 AC this gives 0x2000 | 0x80 | 0x2C = 0x20AC.
                    c = (byte1 & 0x0f) << 12 | (byte2 & 0x3f) << 6 | (byte3 & 0x3f);
                    result[resultPos++] = (char) c;
                } else {
                    PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8");
                    return null;
                }
            } else {
                // Three more bytes must remain before the limit.
                if (pos < (limit - 2)) {
                    byte byte2 = bytes[pos++];
                    byte byte3 = bytes[pos++];
                    byte byte4 = bytes[pos++];
                    // The shifted sum is zero only for leading pairs F0 90 through F4 8F: F0 8F
                    // gives -1 after the shift, F4 90 gives 1, so overlong forms and values above
                    // 0x10FFFF are rejected.
                    if (Utf8Util.isNotTrailingByte(byte2)
                            || (byte2 + 0x70 + (byte1 << 28)) >> 30 != 0
                            || Utf8Util.isNotTrailingByte(byte3)
                            || Utf8Util.isNotTrailingByte(byte4)) {
                        PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8");
                        return null;
                    }
                    int codepoint = ((byte1 & 0x07) << 18)
                            | ((byte2 & 0x3f) << 12)
                            | ((byte3 & 0x3f) << 6)
                            | (byte4 & 0x3f);
                    // Splits the supplementary code point into a surrogate pair; 55232 is 0xD7C0,
                    // so U+1F600 becomes 0x7D + 0xD7C0 = 0xD83D followed by 0x200 + 0xDC00 =
                    // 0xDE00.
                    result[resultPos++] = (char) ((codepoint >>> 10) + 55232);
                    result[resultPos++] = (char) ((codepoint & 0x3ff) + Character.MIN_LOW_SURROGATE);
                } else {
                    PdfErrorHelper.throwIllegalArgumentMessage("Invalid UTF-8");
                    return null;
                }
            }
        }
        // Only the filled part of result is used, as multi-byte sequences leave unused chars at
        // the end.
        return new String(result, 0, resultPos);
    }
    /**
     * Token of the current section's first span, or null when getNode falls outside the spans.
     */
    public TokenType getFirstKey() {
        return getNode(0).token;
    }
    /**
     * Token of the span after the section's first one, via offset 1 in getNode.
     */
    public TokenType getLastKey() {
        return getNode(1).token;
    }
    /**
     * Width of the section's first span; sentinel spans have start equal to end, giving 0.
     */
    public int getLength() {
        return getNode(0).end - getNode(0).start;
    }
    /**
     * Kind 5 renders the first position chars of the char buffer, kind 11 shows the section index
     * and first token, and any other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 5:
                return new String((char[])data,0, position);
            case 11: return "Iterator: " + this.position + ": " + (getFirstKey());
        }
        return super.toString();
    }

    /**
     * Resolves the span at offset i from the first span of section position in the Input,
     * returning empty null-token spans when either index falls outside.
     */
    public Span getNode(int i) {
        Input input = (Input)data;
        // A negative section gives an empty span at the start of the range.
        if (position < 0) {
            int first = ((Range) input.range).first;
            return new Span(null, first, first, 0, 0);
        }
        ArrayList<?> sectionStarts = (ArrayList<?>) input.sectionStarts;
        ArrayList<?> spans = (ArrayList<?>) input.spans;
        Range range = (Range) input.range;
        // A section index beyond the section list gives an empty span just past range.last.
        if (position > sectionStarts.size()) {
            return new Span(null, range.last + 1, range.last + 1, 0, 0);
        }
        // position equal to the section count maps to spans.size(), the end; with section starts
        // at span indices 0, 3 and 7 and ten spans, position 1 with i 1 returns spans[4].
        int sectionIndex = position < sectionStarts.size() ? ((Span) sectionStarts.get(position)).index : spans.size();
        int absoluteIndex = sectionIndex + i;
        if (absoluteIndex < 0) {
            return new Span(null, range.first, range.first, 0, 0);
        }
        // Continuing that example, position 2 with i 3 reaches index 10 and gets the empty span at
        // range.last + 1.
        if (absoluteIndex >= spans.size()) {
            return new Span(null, range.last + 1, range.last + 1, 0, 0);
        }
        return (Span) spans.get(absoluteIndex);
    }
    /**
     * Reads a char of the Input relative to the current section: 0 is the char at its first span's
     * start, 1 the char at that span's end, and -1 the char just before its start.
     */
    public char charAt(int offset) {
        Input input = (Input)data;
        if (offset == 0) {
            return input.charAt(getNode(0).start);
        }
        if (offset != -1) {
            if (offset != 1) {
                // Other positive offsets read the start of span offset; other negative offsets
                // read one before the start of span offset + 1, so -2 reads getNode(-1).start - 1.
                return input.charAt(offset > 0 ? getNode(offset).start : getNode(offset + 1).start - 1);
            }
            return input.charAt(getNode(0).end);
        }
        return input.charAt(getNode(0).start - 1);
    }
    /**
     * Wraps the database handle in a DatabaseWrapper and forwards it with both ints to the Sink
     * held in data.
     */
    public void hydrate(DatabaseHandle y, int durationMs, int n) {
        ((Sink)data).accept(new DatabaseWrapper(y), durationMs, n);
    }
    /**
     * Deletes the database file named by it, except for an in-memory name matched
     * case-insensitively or one that trims to nothing.
     */
    public static void deleteDatabaseFile(String it) {
        if(!it.equalsIgnoreCase(":memory:")) {
            CharSequence text = (CharSequence)it;
            // trim characters up to and including ' ' from both ends
            int startIndex = 0;
            int endIndex = text.length() - 1;
            boolean startFound = false;
            // First advances startIndex past matching leading chars; once a non-matching char is
            // found, endIndex moves back over matching trailing chars.
            while(startIndex <= endIndex) {
                int index = !startFound ? startIndex : endIndex;
                boolean match = Objects2.compareChar(text.charAt(index), ' ') <= 0;
                if(!startFound) {
                    if(!match) {
                        startFound = true;
                    } else {
                        ++startIndex;
                    }
                } else {
                    if(!match) {
                        break;
                    } else {
                        --endIndex;
                    }
                }
            }
            // The trimmed text only decides whether to delete; the untrimmed name is what gets
            // passed to File.
            if(!(text.subSequence(startIndex, endIndex + 1).toString().length() == 0)) {
                Log.w("SupportSQLite", ("deleting the database file: " + it));
                try {
                    // Any exception from deletion is logged as a warning and not rethrown, so
                    // callers cannot tell whether the file went away.
                    SQLiteDatabase.deleteDatabase(new File(it));
                } catch(Exception e) {
                    Log.w("SupportSQLite", "delete failed: ", (Throwable)e);
                }
            }
        }
    }
    /**
     * Reads four little-endian bytes at index as a signed int.
     */
    public int readInt(final int index) {
        byte[] bytes = (byte[]) data;
        // The top byte is not masked because its sign bits are shifted out; bytes 01 00 00 80 give
        // 0x80000001, a negative value.
        return (bytes[index + 3] << 24)
                | ((bytes[index + 2] & 0xFF) << 16)
                | ((bytes[index + 1] & 0xFF) << 8)
                | bytes[index] & 0xFF;
    }
    /**
     * Reads eight little-endian bytes at offset as a long; the top byte needs no mask because
     * shifting by 56 drops its sign-extension bits.
     */
    public long readLong(int offset) {
        byte[] bytes = (byte[]) data;
        return ((long) bytes[offset + 0] & 0xFF)
                | ((long) bytes[offset + 1] & 0xFF) << 8
                | ((long) bytes[offset + 2] & 0xFF) << 16
                | ((long) bytes[offset + 3] & 0xFF) << 24
                | ((long) bytes[offset + 4] & 0xFF) << 32
                | ((long) bytes[offset + 5] & 0xFF) << 40
                | ((long) bytes[offset + 6] & 0xFF) << 48
                | ((long) bytes[offset + 7]) << 56;
    }
    /**
     * Linear search over the first position longs; entries past position are ignored.
     */
    public boolean containsLong(long element) {
        int count = position;
        for (int i = 0; i < count; ++i) {
            if (((long[])data)[i] == element) {
                return true;
            }
        }
        return false;
    }
    /**
     * Places node at idx in the 1-based HeapNode[] heap, moving it toward the root while the key
     * comparison favors it, and keeps each node's index equal to its array slot.
     */
    public void siftUp(int idx1, final HeapNode node) {
        int idx;
        idx = idx1;
        while (true) {
            // Slot 0 is never used, so a parent index of 0 means idx is already the root at slot
            // 1.
            int parentIdx = idx >> 1;
            if (parentIdx == 0) {
                break;
            }

            HeapNode parent = ((HeapNode[]) data)[parentIdx];
            long parentKey = parent.key;
            // Stops when Objects2.compareLongs(0L, node.key - parentKey) is at most zero;
            // removeNode uses the same sign test, so both must stay in agreement for the heap
            // order to hold.
            if (Objects2.compareLongs(0L, node.key - parentKey) <= 0) {
                break;
            }

            ((HeapNode[]) data)[idx] = parent;
            // Each parent moved down gets its index updated so removeNode can later find its slot.
            parent.index = idx;
            idx = parentIdx;
        }
        ((HeapNode[]) data)[idx] = node;
        node.index = idx;
    }
    /**
     * Removes node from the heap by moving the last node z into its slot and then restoring order
     * by sifting z down or up.
     */
    public void removeNode(HeapNode node) {
        int i = node.index;

        // index -1 marks a node that is not in the heap; removal reports it through
        // PdfErrorHelper.
        if (i == -1) {
            PdfErrorHelper.throwIllegalArgumentMessage("Failed requirement.");
            return;
        }

        // position is the last occupied slot, since slots run from 1 to position.
        int sz = position;
        HeapNode z = ((HeapNode[])data)[sz];
        node.index = -1;
        ((HeapNode[])data)[sz] = null;
        position = sz - 1;

        // If the removed node was the last one, clearing its slot is all that is needed.
        if(node == z) { return; }

        long nzk0 = node.key;
        int order = Objects2.compareLongs(0L, z.key - nzk0);
        // A tie means z can sit in the freed slot without breaking order.
        if (order == 0) {
            ((HeapNode[])data)[i] = z;
            z.index = i;
        } else if (order < 0) {
            // move the last node down from the freed slot
            int idx = i;
            // Sift-down: at each step the better child is found and moved up into the hole until z
            // belongs there or no child remains.
            do {
                int leftIdx = idx << 1;
                int rightIdx = leftIdx + 1;
                final HeapNode child;
                if (rightIdx <= this.position) {
                    HeapNode left = ((HeapNode[])data)[leftIdx];
                    HeapNode right = ((HeapNode[])data)[rightIdx];
                    // With two children the right one is taken when the comparison of right.key -
                    // left.key is non-negative, otherwise the left.
                    child = Objects2.compareLongs(0L, right.key - left.key) >= 0 ? right : left;
                } else {
                    if (leftIdx > this.position) {
                        break;
                    }
                    child = ((HeapNode[])data)[leftIdx];
                }
                HeapNode cur = child;
                // Stops when the chosen child does not beat z under the same test used in siftUp.
                if (Objects2.compareLongs(0L, cur.key - z.key) <= 0) {
                    break;
                } else {
                    // cur.index equals the child slot it came from, because every move updates
                    // index, so it becomes the next hole.
                    int otherIdx = cur.index;
                    cur.index = idx;
                    ((HeapNode[])data)[idx] = cur;

                    idx = otherIdx;
                }
            } while (true);
            ((HeapNode[])data)[idx] = z;
            z.index = idx;
        } else {
            // When z outranks the removed node it can only move toward the root.
            siftUp(i, z);
        }
    }
    /**
     * Returns a new kind 11 cursor on the same Input one section further on; this cursor is not
     * changed.
     */
    public DataCursor iterator() {
        int i = this.position;
        return new DataCursor(i + 1, 11, (Input) data);
    }
    /**
     * Sets only kind; data stays null and position 0.
     */
    public DataCursor(int amount, char len) { kind = amount; }

    /**
     * Kind 1 cursor over a Source starting at s.
     */
    public DataCursor(Source source, int s) { kind = 1; data = source; position = s; }

    /**
     * Delegates with count 10, which leaves data null, and then stores the Sink that hydrate
     * writes to.
     */
    public DataCursor(Sink pr, int i) { this(i, 10); this.kind = 10; data = pr; }

    /**
     * Kind 3 cursor at index 0 over the given list.
     */
    public DataCursor(ArrayList list) {kind=3; position = 0; data = (Object)list;}

    /**
     * Kind 13 cursor holding the loader, with position set from ResultUtils.clamp of 120000
     * between 0 and Integer.MAX_VALUE.
     */
    public DataCursor(Loader loader) {kind=13; data = (Object)loader; position = (int) ResultUtils.clamp(120000L, 0L, (long) Integer.MAX_VALUE);}

    /**
     * Kind 9 cursor holding the collector, with position copied from its maxErrors.
     */
    public DataCursor(ValidationErrorCollector collector) {kind=9; data = (Object)collector; position = collector.maxErrors;}

    /**
     * Stores all three fields directly; parseGradientColor and iterator build their cursors this
     * way.
     */
    public DataCursor(int i, int size, Object data) { position = i; this.kind = size; this.data = data; }
    /**
     * Only count 12 gets an empty insertion-ordered LinkedHashMap; any other count leaves data
     * null.
     */
    public DataCursor(int jobIndex, int count) { this.position = jobIndex; this.kind = count; switch (count) {
        case 12:
            this.data = (Object)(new LinkedHashMap<Object, Object>());
            break;
    } }
    /**
     * Kind 6 cursor holding the engine built by HashEngines.create; crypt and computeMac cast data
     * to HashEngine and use position as key and output length, and a null algorithm ends in a
     * NullPointerException from throw null.
     */
    public DataCursor(int jobIndex, HashAlgorithm algorithm) { kind = 6; if (algorithm == null) {ArgumentCheck.checkNotNull("digest == null"); throw null;} data = (Object)(HashEngines.create(algorithm)); position = jobIndex; }

    /**
     * Kind 3 holds a one-element list of null with position 1; any other kind gets an empty
     * 512-byte buffer for writeByte and writeBytes.
     */
    public DataCursor(int kind, byte tag) {
        this.kind = kind;
        switch (kind) {
            case 3:
                position = 1;
                data = Collections.singletonList(null);
                return;
            default:
                data = new byte[512];
                position = 0;
                return;
        }
    }

    /**
     * Loads XML resource taskId and returns a cursor: kind 2 with a Shader in data for gradient,
     * kind 2 with the selector's default color in position for selector, and an
     * XmlPullParserException for any other root tag.
     */
    public static DataCursor parseGradientColor(final Resources typedArray, final int taskId, final Resources.Theme attrs) throws IOException, XmlPullParserException {
        final XmlPullParser parser = typedArray.getXml(taskId);
        final AttributeSet attributeSet = Xml.asAttributeSet(parser);
        int type;
        // Skips everything before the first start tag; a document with none is rejected.
        do { type = parser.next(); } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String setXM_String = parser.getName();
        switch(setXM_String) {
            case "gradient":
                final String gradientName = parser.getName();
                if (gradientName.equals("gradient")) {
                    final int[] ATTRS = GradientAttrs.GRADIENT;
                    // Without a theme the attributes are resolved unstyled; with one, theme values
                    // are applied too.
                    final TypedArray gradientAttrs = attrs == null ? typedArray.obtainAttributes(attributeSet, ATTRS) : attrs.obtainStyledAttributes(attributeSet, ATTRS, 0, 0);
                    // Each attribute is read only when written in the Android namespace; absent
                    // ones stay 0 or false.
                    final boolean hasProperty = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null;
                    float startX = 0.0F;
                    if (hasProperty) {
                        startX = gradientAttrs.getFloat(8, 0.0F);
                    }

                    float startY = 0.0F;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                        startY = gradientAttrs.getFloat(9, 0.0F);
                    }

                    float endX = 0.0F;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                        endX = gradientAttrs.getFloat(10, 0.0F);
                    }

                    float endY = 0.0F;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                        endY = gradientAttrs.getFloat(11, 0.0F);
                    }

                    float centerX = 0.0F;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                        centerX = gradientAttrs.getFloat(3, 0.0F);
                    }

                    float centerY = 0.0F;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                        centerY = gradientAttrs.getFloat(4, 0.0F);
                    }

                    int type_ = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                        type_ = gradientAttrs.getInt(2, 0);
                    }

                    int startColor = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                        startColor = gradientAttrs.getColor(0, 0);
                    }

                    // Whether centerColor was given later decides between the three-color and
                    // two-color fallback.
                    boolean hasCenterColorValue = false;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                        hasCenterColorValue = true;
                    }

                    int centerColor = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                        centerColor = gradientAttrs.getColor(7, 0);
                    }

                    int endColor = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                        endColor = gradientAttrs.getColor(1, 0);
                    }

                    int tileMode = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                        tileMode = gradientAttrs.getInt(6, 0);
                    }

                    float gradientRadius = 0.0F;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                        gradientRadius = gradientAttrs.getFloat(5, 0.0F);
                    }

                    // Recycled once every gradient attribute is read, since a TypedArray must not
                    // be read after recycle.
                    gradientAttrs.recycle();
                    // Children sit one level below the gradient tag; this depth bounds the loop
                    // below.
                    int depth = parser.getDepth() + 1;
                    final ArrayList<Integer> colorList = new ArrayList<Integer>(20);
                    ArrayList<Float> offsetList = new ArrayList<Float>(20);

                    int t = 0;
                    while(true) {
                        t = parser.next();
                        if (t == XmlPullParser.END_DOCUMENT) {
                            break;
                        }
                        int ND = parser.getDepth();
                        // An end tag shallower than the children closes the gradient and ends the
                        // scan.
                        if (ND < depth && t == XmlPullParser.END_TAG) {
                            break;
                        }
                        // Only start tags at child depth named item are read; anything nested
                        // deeper is skipped.
                        if (t == XmlPullParser.START_TAG && ND <= depth) {
                            String elementName = parser.getName();
                            if (elementName.equals("item")) {
                                final int[] Attrs = GradientAttrs.ITEM;
                                final TypedArray array = attrs == null ? typedArray.obtainAttributes(attributeSet, Attrs) : attrs.obtainStyledAttributes(attributeSet, Attrs, 0, 0);
                                final int attr0 = 0;
                                final boolean hasAttrValue0 = array.hasValue(attr0);
                                final int attr1 = 1;
                                final boolean hasAttrValue1 = array.hasValue(attr1);
                                final boolean bothAttrsPresent = hasAttrValue0 && hasAttrValue1;
                                // Each item must supply both its color and its offset, otherwise
                                // parsing fails with the parser position.
                                if (!bothAttrsPresent) {
                                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                }

                                final int colorValue = array.getColor(attr0, 0);
                                final float offsetValue = array.getFloat(attr1, 0.0F);
                                array.recycle();
                                colorList.add(colorValue);
                                offsetList.add(offsetValue);
                            }
                        }
                    }
                    ContentCaptureHelper colorPack = null;
                    // Any item list replaces the start, center and end colors entirely.
                    if (colorList.size() > 0) {
                        colorPack = new ContentCaptureHelper(colorList, offsetList);
                    }
                    if (colorPack == null) {
                        colorPack = hasCenterColorValue ? new ContentCaptureHelper(startColor, centerColor, endColor) : new ContentCaptureHelper(startColor, endColor);
                    }

                    Shader shader;
                    // Type 1 builds a radial gradient, type 2 a sweep gradient, and any other
                    // value a linear one; tileMode 1 means REPEAT, 2 MIRROR and anything else
                    // CLAMP.
                    switch(type_) {
                        case 1:
                            Shader.TileMode tile2;
                            switch(tileMode) {
                                case 1:
                                    tile2 = Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    tile2 = Shader.TileMode.MIRROR;
                                    break;
                                default:
                                    tile2 = Shader.TileMode.CLAMP;
                                    break;
                            }

                            // A radial gradient needs a positive radius, so a missing or zero
                            // gradientRadius is an error.
                            if (gradientRadius <= 0.0F) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                            }

                            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorPack.colorArray, (float[]) colorPack.offsetArray, tile2);
                            break;
                        case 2:
                            // Sweep gradients take no tile mode, so tileMode is ignored here.
                            shader = new SweepGradient(centerX, centerY, (int[]) colorPack.colorArray, (float[]) colorPack.offsetArray);
                            break;
                        default:
                            Shader.TileMode tile;
                            switch(tileMode) {
                                case 1:
                                    tile = Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    tile = Shader.TileMode.MIRROR;
                                    break;
                                default:
                                    tile = Shader.TileMode.CLAMP;
                                    break;
                            }
                            shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorPack.colorArray, (float[]) colorPack.offsetArray, tile);
                    }

                    // The Shader is stored in data with kind 2 and position 0.
                    return new DataCursor(0, 2, (Object)shader);
                }

                throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName);
            case "selector":
                // For a selector the cursor carries the list's default color as position and no
                // data.
                final ColorStateList localState = ColorStateListLoader.createColorStateList(typedArray, parser, attributeSet, attrs);
                return new DataCursor(localState.getDefaultColor(), 2, null);
            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + setXM_String);
        }
    }
}
