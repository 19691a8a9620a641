/*
 * Reads a string through a StringReader into a sliding array of code points, rejecting characters
 * outside an allowed set and tracking line, column and absolute position. fill refills the window
 * on demand and keeps unread code points at the front. peek, peekAt, substring and take read from
 * the window, and advance steps through it while counting line breaks. location captures the
 * current position and window.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

public final class TextCursor {
    public final StringReader reader;
    public final String sourceName;

    /**
     * One slot larger than each 1024-char read, so the partner of a trailing high surrogate can be
     * read into the last slot.
     */
    public final char[] buffer;
    /**
     * Unread code points live in [pos, limit), and fill replaces the array with a copy that starts
     * at the old pos.
     */
    public int[] codePoints;

    public int pos;
    public int limit;

    public boolean eof;

    public int absolutePos;
    public int line;
    public int column;
    public int consumed;

    public final boolean fill(int offset) {
        // Reads only when pos + offset is past the window, at most once per call. A large offset
        // can therefore still find too few code points after one read.
        if (!eof && pos + offset >= limit) {
            try {
                int read = this.reader.read(this.buffer, 0, buffer.length - 1);
                if (read > 0) {
                    int dst = limit - pos;
                    // Moves the unread tail to the front and adds read slots, with dst marking
                    // where new code points start. For example, pos 3, limit 5 and read 10 give a
                    // 12-slot array with new data from index 2.
                    codePoints = Arrays.copyOfRange(codePoints, pos, limit + read);

                    // Handle including unpaired high surrogate at end of buffer
                    if (Character.isHighSurrogate(buffer[read - 1])) {
                        // Reads the low surrogate into the spare slot so the pair decodes
                        // together. If the reader ends instead, eof is set and the lone surrogate
                        // stays last.
                        if (reader.read(buffer, read, 1) == -1) {
                            eof = true;
                        } else {
                            // Including the additional character read
                            read++;
                        }
                    }

                    // A space is always allowed, so it doubles as the no-error marker.
                    int invalidCharacter = ' ';
                    int offsetChar = 0;
                    while (offsetChar < read) {
                        int codePoint = Character.codePointAt(buffer, offsetChar);
                        codePoints[dst] = codePoint;

                        // Printable ranges, tab, line breaks and the allowed Unicode planes
                        if ((codePoint >= ' ' && codePoint <= 126)
                                || codePoint == '\t'
                                || codePoint == '\n'
                                || codePoint == '\r'
                                || codePoint == 0x85
                                || (codePoint >= 0xa0 && codePoint <= 0xd7ff)
                                || (codePoint >= 0xe000 && codePoint <= 0xfffd)
                                || (codePoint >= 0x10000 && codePoint <= 0x10ffff)) {
                            // A supplementary code point consumes two chars but fills a single
                            // codePoints slot.
                            offsetChar += Character.charCount(codePoint);
                            dst++;
                        } else {
                            invalidCharacter = codePoint;
                            // The rejected code point is still stored and counted, so dst - 1 in
                            // the exception is its index in the window.
                            dst++;
                            break;
                        }
                    }

                    // pos returns to 0 because the copy above moved the old pos to index 0.
                    limit = dst;
                    pos = 0;

                    if (invalidCharacter != ' ') {
                        throw new InvalidCharacterException(sourceName, dst - 1,
                                invalidCharacter);
                    }
                } else {
                    // If we read 0 or -1, we reached EOF
                    eof = true;
                }
            } catch (IOException ioe) {
                throw new UncheckedReadException(ioe);
            }
        }

        // True only when a code point exists at pos + offset after any refill.
        return pos + offset < limit;
    }

    public final void advance(int count) {
        // Stops early when fill(0) finds no more input. Each code point adds one to absolutePos
        // and consumed, and U+FEFF changes neither line nor column.
        for (int i = 0; i < count && fill(0); i++) {
            int ch = codePoints[pos++];
            absolutePos++;
            consumed++;

            // A lone '\r' counts as a line break; in "\r\n" only the '\n' does
            if (CharConstants.LINE_BREAKS.has(ch) || (ch == '\r' && fill(0) && codePoints[pos] != '\n')) {
                line++;
                column = 0;
            } else if (ch != '\uFEFF') {
                column++;
            }
        }
    }

    public final SourceMark location() {
        return new SourceMark(sourceName, line, column, codePoints, pos);
    }

    public final int peek() {
        // Returns 0 when no code point is left at pos.
        return fill(0) ? codePoints[pos] : 0;
    }

    public final int peekAt(int offset) {
        return fill(offset) ? codePoints[pos + offset] : 0;
    }

    public final String substring(int length) {
        if (length == 0) {
            return "";
        }

        // When fewer code points remain, the result is cut to what is left. For example, length 5
        // with 3 remaining returns 3 code points.
        if (fill(length)) {
            return new String(codePoints, pos, length);
        }

        return new String(codePoints, pos, Math.min(length, limit - pos));
    }

    public final String take(int length) {
        // Adds length to pos and the counters in one step, with no line handling, unlike advance.
        String str = substring(length);
        pos += length;
        absolutePos += length;
        consumed += length;
        column += length;
        return str;
    }

    public TextCursor(String stringSource) {
        this.reader = new StringReader(stringSource);
        this.pos = this.absolutePos = this.consumed = this.line = this.column = this.limit = 0;
        this.codePoints = new int[0];
        this.eof = false;
        this.buffer = new char[1025];
        this.sourceName = "'string'";
    }
}
