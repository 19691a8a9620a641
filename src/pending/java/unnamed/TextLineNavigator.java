/*
 * Page-by-page text navigation for accessibility: from a character offset it returns the range
 * that one viewport height of lines covers, forward or backward. The page height comes from the
 * node's bounds in the root, and line positions come from layoutResult's paragraphs.
 * getLineOffsetInDirection turns a line into a boundary offset that depends on paragraph
 * direction. layoutResult and node must be set before use; an unset field throws through
 * Objects2.throwUninitialized.
 */
package unnamed;

public final class TextLineNavigator extends TextSegmentIterator {

    public LayoutResult layoutResult;

    public AccessibilityNode node;

    public static TextLineNavigator instance;

    /**
     * Direction used for the start boundary of a backward page.
     */
    public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;

    /**
     * Direction used for the end boundary of a forward page.
     */
    public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;

    @Override
    public final int[] getFollowingRange(int offset) {
        // Empty text, or an offset at or past the end, has no following page and yields null.
        if (getText().length() > 0) {
            int pageHeight;
            if (offset < getText().length()) {
                try {
                    AccessibilityNode node = this.node;
                    if (node == null) {
                        Objects2.throwUninitialized("node");
                        throw null;
                    }
                    BoundsRect bounds = node.boundsInRoot();
                    // The page height is the node's height in root coordinates, rounded; an
                    // IllegalStateException while reading the bounds yields null.
                    pageHeight = Math.round(bounds.bottom - bounds.top);
                } catch (IllegalStateException unused) {
                    return null;
                }
                // Negative offsets are clamped to 0.
                if (offset <= 0) {
                    offset = 0;
                }
                LayoutResult layout = this.layoutResult;
                if (layout == null) {
                    Objects2.throwUninitialized("layoutResult");
                    throw null;
                }
                int line = layout.paragraphs.lineForOffset(offset);
                LayoutResult layout2 = this.layoutResult;
                if (layout2 == null) {
                    Objects2.throwUninitialized("layoutResult");
                    throw null;
                }
                // The target is one page height below the top of the offset's line: a line top of
                // 100 with a height of 400 targets 500.
                float targetTop = layout2.paragraphs.lineTop(line) + pageHeight;
                LayoutResult layout3 = this.layoutResult;
                if (layout3 == null) {
                    Objects2.throwUninitialized("layoutResult");
                    throw null;
                }
                // Top of the final line; a target at or past it means the page reaches the end of
                // the text.
                float lastLineTop = layout3.paragraphs.lineTop(layout3.paragraphs.lineCount - 1);
                LayoutResult layout4 = this.layoutResult;
                int endLine;
                // Before the final line, the end line is the one at the target position; otherwise
                // it is lineCount, so endLine - 1 below is the last line.
                if (targetTop < lastLineTop) {
                    if (layout4 == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    endLine = layout4.paragraphs.lineForVerticalPosition(targetTop);
                } else {
                    if (layout4 == null) {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                    endLine = layout4.paragraphs.lineCount;
                }
                // The end is one past the boundary of the line before endLine; in an LTR paragraph
                // that boundary is the line's last character, so the page ends right after that
                // line.
                return getRange(offset, getLineOffsetInDirection(endLine - 1, ltrDirection) + 1);
            }
        }
        return null;
    }

    @Override
    public final int[] getPrecedingRange(int offset) {
        if (getText().length() > 0) {
            int pageHeight;
            // An offset of 0 or less has nothing before it.
            if (offset <= 0) {
                return null;
            }
            try {
                AccessibilityNode node = this.node;
                if (node == null) {
                    Objects2.throwUninitialized("node");
                    throw null;
                }
                BoundsRect bounds = node.boundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException unused) {
                return null;
            }
            int length = getText().length();
            // Offsets beyond the text are clamped to its length.
            if (length <= offset) {
                offset = length;
            }
            LayoutResult layout = this.layoutResult;
            if (layout == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            int line = layout.paragraphs.lineForOffset(offset);
            LayoutResult layout2 = this.layoutResult;
            if (layout2 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            float targetTop = layout2.paragraphs.lineTop(line) - pageHeight;
            int startLine;
            if (targetTop > 0.0f) {
                LayoutResult layout3 = this.layoutResult;
                if (layout3 == null) {
                    Objects2.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = layout3.paragraphs.lineForVerticalPosition(targetTop);
            } else {
                startLine = 0;
            }
            return getRange(getLineOffsetInDirection((offset == getText().length() && startLine < line) ? startLine + 1 : startLine, rtlDirection), offset);
        }
        return null;
    }

    // Line start when the paragraph runs against the given direction, otherwise the line's last character.
    public final int getLineOffsetInDirection(int line, ResolvedDirection direction) {
        LayoutResult layout = this.layoutResult;
        if (layout == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        // lineStart is used only to look up the paragraph direction at the start of the line.
        int lineStart = layout.lineStart(line);
        LayoutResult layout2 = this.layoutResult;
        if (layout2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        if (direction != layout2.paragraphDirection(lineStart)) {
            LayoutResult layout3 = this.layoutResult;
            if (layout3 != null) {
                return layout3.lineStart(line);
            }
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        LayoutResult layout4 = this.layoutResult;
        if (layout4 != null) {
            // Subtracting 1 from lineEnd gives the index of the line's last character.
            return layout4.paragraphs.lineEnd(line, false) - 1;
        }
        Objects2.throwUninitialized("layoutResult");
        throw null;
    }
}
