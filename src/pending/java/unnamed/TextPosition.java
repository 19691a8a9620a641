/*
 * A cursor into the lines of an ImeHelper that holds a line index, a column in that line and an
 * absolute offset. Column -1 stands for the line break before a line's first character. advanceBy
 * walks forward across lines, moveToNextLine jumps to the next line's break position, and
 * positions compare and hash by offset only.
 */
package unnamed;

import java.util.List;

public final class TextPosition {

    public final ImeHelper source;

    public final int lineIndex;

    public final int column;

    public final int offset;

    public final String lineText;

    public TextPosition(ImeHelper source, int lineIndex, int column, int offset) {
        this.source=source;
        this.lineIndex=lineIndex;
        this.column=column;
        this.offset=offset;

        lineText = (String) ((List) source.lines).get(lineIndex);
        // Valid columns run from -1 to length minus 1, so an empty line admits only -1.
        if (column < -1 || column >= lineText.length()) {
            throw new InvalidStateException("");
        }
    }

    /**
     * Counts the spaces and tabs from the current column, returning null if only blanks remain.
     * For example, column 2 on "ab  cd" returns 2; at column -1 the count includes the line break.
     */
    public final Integer firstNonBlankColumn() {
        int i = Math.max(this.column, 0);

        while(true) {
            if (i < this.lineText.length()) {
                char current = this.lineText.charAt(i);
                if (current == ' ' || current == '\t') {
                    ++i;
                    continue;
                }

                return i - this.column;
            }

            return null;
        }
    }

    public final Integer lineEndOffset() {
        // offset minus column is the offset of column 0, and adding the length gives the break
        // position after the line. For example, offset 10, column 3 and length 5 give 12. It is
        // null on the last line.
        return this.lineIndex + 1 < ((List) this.source.lines).size() ? this.lineText.length() + (this.offset - this.column) : null;
    }

    public final int remainingInLine() {
        // Returns the same end offset as lineEndOffset, but without the last-line check.
        return this.lineText.length() + (this.offset - this.column);
    }

    public final TextPosition moveToNextLine() {
        Integer lineEnd = this.lineEndOffset();
        // Advancing by exactly that distance lands on column -1 of the next line.
        return lineEnd != null ? this.advanceBy(lineEnd - this.offset) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            boolean result;
            // Source and line are ignored, so any two positions with equal offsets are equal.
            if (other.getClass() == TextPosition.class) {
                TextPosition that = (TextPosition)other;
                if (this.offset == that.offset) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
         int col = this.column;
         String text = this.lineText;
         // At column -1, the escaped break is shown before the whole line; otherwise the rest of
         // the line from the column is shown.
         text = "Position: '" + (col == -1 ? GeneralUtil.concatTwo("\\n", text) : text.substring(this.column)) + '\'';
         return text;
    }

    // Moves forward by length characters, continuing on following lines; null past the last line.
    public final TextPosition advanceBy(int length) {
        TextPosition pos = this;
        int step;
        // Each pass either lands inside the current line or hops to column -1 of the next. For
        // example, column 1 on "abc" with length 4 steps 2 to the next line's break, then takes
        // the remaining 2 to reach column 1 there.
        for (; length != 0; length -= step) {
            int newCol = pos.column + length;

            if (newCol < pos.lineText.length()) {
                return new TextPosition(this.source, pos.lineIndex, newCol, pos.offset + length);
            }

            if (pos.lineEndOffset() == null) {
                return null;
            }

            step = pos.lineText.length() - pos.column;
            pos = new TextPosition(this.source, pos.lineIndex + 1, -1, pos.offset + step);
        }

        return pos;
    }

}
