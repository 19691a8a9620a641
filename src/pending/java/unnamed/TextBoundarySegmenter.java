/*
 * Finds the text range that starts after, or ends before, a given offset, in one of three ways
 * chosen by kind. Kinds 0 and 1 walk a BreakIterator: kind 0 returns the span between adjacent
 * boundaries, and kind 1 returns only spans that begin with a letter or digit and end a word. Any
 * other kind uses a TextLayoutResult and returns whole lines. For these, resolveBoundaryOffset
 * turns a line and a direction into the index of the line's first or last character. setText keeps
 * the base text and the iterator on the same string.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import java.text.BreakIterator;

/**
 * Each result is createRange(start, end), where end lies just past the range's last character, and
 * null means no range exists.
 */
public final class TextBoundarySegmenter extends BaseSegmenter {
    /**
     * 0 gives plain boundary spans, 1 gives words, and any other value gives lines.
     */
    public final int kind;
    // A BreakIterator for kinds 0 and 1, a TextLayoutResult for the line kind
    public Object backend;

    /**
     * These serve as sides in resolveBoundaryOffset: for a left-to-right paragraph, RTL_DIRECTION
     * yields the line start and LTR_DIRECTION the line's last character.
     */
    public static final ResolvedTextDirection RTL_DIRECTION = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection LTR_DIRECTION = ResolvedTextDirection.Ltr;
    public static TextBoundarySegmenter WORD_INSTANCE;
    public static TextBoundarySegmenter CHARACTER_INSTANCE;
    public static TextBoundarySegmenter LINE_INSTANCE;

    public TextBoundarySegmenter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Returns the first range starting at or after offset. A negative offset counts as 0, and
     * empty text or an offset at or past the text length gives null.
     */
    @Override
    public final int[] followingRange(int offset) {
        switch (this.kind) {
            case 0: {
                int length = this.getText().length();
                if (length > 0 && offset < length) {
                    if (offset < 0) {
                        offset = 0;
                    }

                    do {
                        // The backend is re-read and null-checked before each use, and a null
                        // backend goes to Objects2.fail.
                        BreakIterator impl = (BreakIterator) this.backend;
                        if (impl == null) {
                            Objects2.fail("impl");
                            throw null;
                        }

                        // The walk advances until offset is a boundary. For example, with a
                        // character iterator over "abc" and offset 1, 1 is a boundary and
                        // following gives 2, so the range is 1 to 2.
                        boolean boundary = impl.isBoundary(offset);
                        BreakIterator iterator = (BreakIterator) this.backend;
                        if (boundary) {
                            if (iterator == null) {
                                Objects2.fail("impl");
                                throw null;
                            }
                            int end = iterator.following(offset);
                            // following returns -1 when offset is the last boundary, so no range
                            // can start there.
                            if (end == -1) {
                                return null;
                            }
                            return this.createRange(offset, end);
                        }

                        if (iterator == null) {
                            Objects2.fail("impl");
                            throw null;
                        }
                        offset = iterator.following(offset);
                    } while (offset != -1);
                }
                return null;
            }
            case 1:
                if (this.getText().length() > 0 && offset < this.getText().length()) {
                    if (offset < 0) {
                        offset = 0;
                    }

                    do {
                        // The walk stops at the first offset that holds a letter or digit, and the
                        // iterator skips over spaces and punctuation.
                        if (this.isWordChar(offset) || this.isWordChar(offset) && (offset == 0 || !this.isWordChar(offset - 1))) {
                            BreakIterator iterator = (BreakIterator) this.backend;
                            if (iterator == null) {
                                Objects2.fail("impl");
                                throw null;
                            }

                            // With a word iterator over "hi there" and offset 2: the space fails
                            // the test, following moves to 3, following(3) is 8 and isWordEnd(8)
                            // holds, so the range is 3 to 8. A next boundary that does not end a
                            // word gives null, with no further search.
                            int end = iterator.following(offset);
                            return end != -1 && this.isWordEnd(end) ? this.createRange(offset, end) : null;
                        }

                        BreakIterator iterator = (BreakIterator) this.backend;
                        if (iterator == null) {
                            Objects2.fail("impl");
                            throw null;
                        }

                        offset = iterator.following(offset);
                    } while (offset != -1);
                }
                return null;
            default:
                if (this.getText().length() > 0 && offset < this.getText().length()) {
                    TextLayoutResult layoutResult = (TextLayoutResult) this.backend;
                    ResolvedTextDirection direction = RTL_DIRECTION;
                    int currentLine;
                    if (offset < 0) {
                        if (layoutResult == null) {
                            Objects2.fail("layoutResult");
                            throw null;
                        }

                        currentLine = layoutResult.multiParagraph.getLineForOffset(0);
                    } else {
                        if (layoutResult == null) {
                            Objects2.fail("layoutResult");
                            throw null;
                        }
                        currentLine = layoutResult.multiParagraph.getLineForOffset(offset);
                        // An offset in the middle of a line therefore yields the line after it,
                        // not the one that contains it.
                        if (this.resolveBoundaryOffset(currentLine, direction) != offset) {
                            ++currentLine;
                        }
                    }

                    TextLayoutResult currentLayout = (TextLayoutResult) this.backend;
                    if (currentLayout == null) {
                        Objects2.fail("layoutResult");
                        throw null;
                    }

                    // Past the last line there is no following line, and null is returned.
                    if (currentLine < currentLayout.multiParagraph.lineCount) {
                        // For a left-to-right line covering offsets 0 to 9, the two sides resolve
                        // to 0 and 9, so the range is 0 to 10.
                        return this.createRange(this.resolveBoundaryOffset(currentLine, direction), this.resolveBoundaryOffset(currentLine, LTR_DIRECTION) + 1);
                    }
                }
                return null;
        }
    }

    /**
     * Mirrors followingRange by returning the last range that ends at or before offset. Empty text
     * or an offset of 0 or less gives null, and an offset past the end is clamped to the text
     * length.
     */
    @Override
    public final int[] precedingRange(int offset) {
        switch (this.kind) {
            case 0: {
                int length = this.getText().length();
                if (length > 0 && offset > 0) {
                    if (offset > length) {
                        offset = length;
                    }

                    do {
                        BreakIterator impl = (BreakIterator) this.backend;
                        if (impl == null) {
                            Objects2.fail("impl");
                            throw null;
                        }

                        // The walk goes back until offset is a boundary, and the range then runs
                        // from the previous boundary up to it. A -1 from preceding means offset is
                        // the first boundary.
                        boolean boundary = impl.isBoundary(offset);
                        BreakIterator iterator = (BreakIterator) this.backend;
                        if (boundary) {
                            if (iterator == null) {
                                Objects2.fail("impl");
                                throw null;
                            }
                            int prevIndex = iterator.preceding(offset);
                            if (prevIndex == -1) {
                                return null;
                            }
                            return this.createRange(prevIndex, offset);
                        }

                        if (iterator == null) {
                            Objects2.fail("impl");
                            throw null;
                        }
                        offset = iterator.preceding(offset);
                    } while (offset != -1);
                }
                return null;
            }
            case 1: {
                int length = this.getText().length();
                if (length > 0 && offset > 0) {
                    if (offset > length) {
                        offset = length;
                    }

                    do {
                        // The walk stops once offset is 0 or the character just before it is a
                        // letter or digit.
                        if (offset <= 0 || this.isWordChar(offset - 1) || this.isWordEnd(offset)) {
                            BreakIterator iterator = (BreakIterator) this.backend;
                            if (iterator == null) {
                                Objects2.fail("impl");
                                throw null;
                            }

                            int start = iterator.preceding(offset);
                            // The range is kept only if start begins a word, that is, a letter or
                            // digit at start with none just before it; otherwise the result is
                            // null.
                            if (start != -1 && this.isWordChar(start) && (start == 0 || !this.isWordChar(start - 1))) {
                                return this.createRange(start, offset);
                            }
                            return null;
                        }

                        BreakIterator iterator = (BreakIterator) this.backend;
                        if (iterator == null) {
                            Objects2.fail("impl");
                            throw null;
                        }
                        offset = iterator.preceding(offset);
                    } while (offset != -1);
                }
                return null;
            }
            default:
                if (this.getText().length() > 0 && offset > 0) {
                    int end = this.getText().length();
                    TextLayoutResult layoutResult = (TextLayoutResult) this.backend;
                    ResolvedTextDirection direction = LTR_DIRECTION;
                    int currentLineIndex;
                    // An offset past the end uses the line that holds the text length. Otherwise
                    // the offset's line is used only if offset lies just past that line's resolved
                    // end; if not, the line before is used.
                    if (offset > end) {
                        if (layoutResult == null) {
                            Objects2.fail("layoutResult");
                            throw null;
                        }
                        int textLength = this.getText().length();
                        currentLineIndex = layoutResult.multiParagraph.getLineForOffset(textLength);
                    } else {
                        if (layoutResult == null) {
                            Objects2.fail("layoutResult");
                            throw null;
                        }
                        currentLineIndex = layoutResult.multiParagraph.getLineForOffset(offset);
                        if (this.resolveBoundaryOffset(currentLineIndex, direction) + 1 != offset) {
                            --currentLineIndex;
                        }
                    }

                    if (currentLineIndex >= 0) {
                        return this.createRange(this.resolveBoundaryOffset(currentLineIndex, RTL_DIRECTION), this.resolveBoundaryOffset(currentLineIndex, direction) + 1);
                    }
                }
                return null;
        }
    }

    /**
     * Compares side with the paragraph direction at the line's start. If they differ, the line
     * start is returned; if they are equal, the result is the last character index,
     * getLineEnd(line, false) minus 1. In a right-to-left paragraph the two sides therefore swap
     * roles.
     */
    public int resolveBoundaryOffset(int line, ResolvedTextDirection side) {
        TextLayoutResult layoutResult = (TextLayoutResult) this.backend;
        if (layoutResult == null) {
            Objects2.fail("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(line);

        TextLayoutResult directionLayout = (TextLayoutResult) this.backend;
        if (directionLayout == null) {
            Objects2.fail("layoutResult");
            throw null;
        }
        ResolvedTextDirection direction = directionLayout.getParagraphDirection(lineStart);

        TextLayoutResult resultLayout = (TextLayoutResult) this.backend;
        if (side != direction) {
            if (resultLayout == null) {
                Objects2.fail("layoutResult");
                throw null;
            }
            return resultLayout.getLineStart(line);
        }
        if (resultLayout == null) {
            Objects2.fail("layoutResult");
            throw null;
        }
        return resultLayout.multiParagraph.getLineEnd(line, false) - 1;
    }

    /**
     * Stores the text in the base field and resets the break iterator on it, so iterator offsets
     * match getText(); a null backend goes to Objects2.fail.
     */
    public void setText(String text) {
        switch (this.kind) {
            case 0: {
                this.text = text;
                BreakIterator iterator = (BreakIterator) this.backend;
                if (iterator == null) {
                    Objects2.fail("impl");
                    throw null;
                }

                iterator.setText(text);
                return;
            }
            default: {
                this.text = text;
                BreakIterator iterator = (BreakIterator) this.backend;
                if (iterator == null) {
                    Objects2.fail("impl");
                    throw null;
                }

                iterator.setText(text);
                return;
            }
        }
    }

    /**
     * True when the character at offset - 1 is a letter or digit and offset is at the text end or
     * on a character that is not one; in "hi there", offsets 2 and 8 are word ends.
     */
    public boolean isWordEnd(int offset) {
        return offset > 0 && this.isWordChar(offset - 1) && (offset == this.getText().length() || !this.isWordChar(offset));
    }

    /**
     * Offsets outside 0 to length - 1 give false, which lets callers pass offset - 1 or the text
     * length without their own bounds checks.
     */
    public boolean isWordChar(int offset) {
        if (offset >= 0 && offset < this.getText().length()) {
            return Character.isLetterOrDigit(this.getText().codePointAt(offset));
        }
        return false;
    }
}
