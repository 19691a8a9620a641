/*
 * Holds a position in a YAML source, given as name, 0-based line and column, and the code-point
 * buffer it was read from, and renders it for messages. snippet() cuts the buffer's current line
 * around the pointer and puts a caret under it, and toString() appends that snippet after a
 * 1-based location.
 */
package unnamed;

/** A position in a YAML source (line and column from 0) with the text around it, for messages. */
public final class SourceMark {
    public final String name;
    public final int line;
    public final int column;
    /**
     * The source as code points, not chars, so appendCodePoint rebuilds each character; null means
     * no snippet can be made.
     */
    public final int[] buffer;
    /**
     * Index into buffer of the marked character, the point the snippet is cut around.
     */
    public final int pointer;

    public SourceMark(String name, int line, int column, int[] buffer, int pointer) {
        this.name = name;
        this.line = line;
        this.column = column;
        this.buffer = buffer;
        this.pointer = pointer;
    }

    /** The line of text around the position, with a caret under it. */
    public final String snippet() {
        if (this.buffer == null) {
            return null;
        }
        int start = this.pointer;
        // Walks back to just after a character in CharConstants.LINE_BREAKS or a carriage return.
        // For buffer "ab\ncd" with pointer 4, start stops at 3 and end at 5, giving "    cd" then
        // "     ^".
        while (start > 0 && !CharConstants.LINE_BREAKS.has(this.buffer[start - 1]) && this.buffer[start - 1] != '\r') {
            start--;
        }
        int end = this.pointer;
        while (end < this.buffer.length && !CharConstants.LINE_BREAKS.has(this.buffer[end]) && this.buffer[end] != '\r') {
            end++;
        }
        StringBuilder sb = new StringBuilder("    ");
        for (int i = start; i < end; i++) {
            sb.appendCodePoint(this.buffer[i]);
        }
        sb.append("\n    ");
        // One space per code point between the line start and the pointer keeps the caret under
        // the marked character.
        for (int i = start; i < this.pointer; i++) {
            sb.append(' ');
        }
        return sb.append('^').toString();
    }

    @Override
    public final String toString() {
        String snippet = snippet();
        // line and column are stored from 0, so both get 1 added for display; a null snippet drops
        // the colon and the text block.
        return " in " + this.name + ", line " + (this.line + 1) + ", column " + (this.column + 1)
                + (snippet != null ? ":\n" + snippet : "");
    }
}
