/*
 * Block marker that never allows nesting and always accepts a position. process answers ALTERNATE
 * for any column except -1. At column -1 it returns WIDE when the line is blank after its
 * constraint prefix and another line follows, or when the line does not continue this block's
 * constraints. Otherwise the predicate, given the position after the prefix and the constraints,
 * picks WIDE or ALTERNATE.
 */
package unnamed;

public final class SubstringMatcher extends MarkerBlockBase {
    public final BiCallback predicate;

    public SubstringMatcher(BlockConstraints blockConstraints, Token token, BiCallback biCallback) {
        super(blockConstraints, token);
        blockConstraints.getClass();
        biCallback.getClass();
        this.predicate = biCallback;
    }

    @Override
    public final boolean allowsNested() {
        return false;
    }

    @Override
    public final int nextOffset(TextPosition textPosition) {
        // Moves on by what remains of the current line.
        return textPosition.remainingInLine();
    }

    @Override
    public final AspectRatio process(BlockConstraints blockConstraints, TextPosition textPosition) {
        blockConstraints.getClass();
        if (textPosition.column != -1) {
            return AspectRatio.ALTERNATE;
        }
        // i counts the lines examined, starting with the current one.
        int i = 1;
        if (textPosition.column == -1) {
            BlockConstraints ownConstraints = this.constraints;
            ownConstraints.getClass();
            if (textPosition.column == -1) {
                TextPosition current = textPosition;
                do {
                    BlockConstraints lineConstraints = ownConstraints.extendFor(current);
                    String str = current.lineText;
                    int offset = ConstraintsUtil.offsetIn(lineConstraints, str);
                    boolean continues;
                    // A line extends the run when it keeps this block's constraints and has only
                    // blanks after their prefix; a line that ends at or before the prefix counts
                    // as blank.
                    if (!ConstraintsUtil.continues(lineConstraints, ownConstraints)) {
                        continues = false;
                    } else if (offset < str.length()) {
                        TextPosition advanced = current.advanceBy(offset + 1);
                        continues = (advanced != null ? advanced.firstNonBlank() : null) == null;
                    } else {
                        continues = true;
                    }
                    if (!continues) {
                        break;
                    }
                    current = current.moveToNextLine();
                    if (current == null) {
                        break;
                    }
                    // i grows only after a further line exists, so a blank line followed by a text
                    // line gives i = 2 and WIDE.
                    i++;
                } while (i <= 4);
                if (i >= 2) {
                    return AspectRatio.WIDE;
                }
                BlockConstraints positionConstraints = ConstraintsUtil.forPosition(ownConstraints, textPosition);
                if (ConstraintsUtil.continues(positionConstraints, ownConstraints)) {
                    // If advancing gives null, the result is WIDE without calling the predicate.
                    TextPosition advanced2 = textPosition.advanceBy(ConstraintsUtil.offsetIn(positionConstraints, textPosition.lineText) + 1);
                    return (advanced2 == null || ((Boolean) this.predicate.apply(advanced2, positionConstraints)).booleanValue()) ? AspectRatio.WIDE : AspectRatio.ALTERNATE;
                }
                return AspectRatio.WIDE;
            }
            throw new InvalidStateException("");
        }
        throw new InvalidStateException("");
    }

    @Override
    public final TokenType nodeType() {
        return ElementTypes.BLOCK_TYPE;
    }

    @Override
    public final boolean accepts(TextPosition textPosition) {
        return true;
    }
}
