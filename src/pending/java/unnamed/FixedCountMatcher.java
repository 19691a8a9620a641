/*
 * A BlockMarker that takes no children and works against one fixed threshold: nextOffset always
 * returns it, processPosition compares the end offset with it, and every position counts as
 * relevant.
 */
package unnamed;

public final class FixedCountMatcher extends BlockMarker {
    public final int threshold;

    @Override
    public final boolean acceptsChildren() {
        return false;
    }

    public FixedCountMatcher(BlockConstraints nCharTracker, Token token, int threshold) {
        super(nCharTracker, token);
        nCharTracker.getClass();
        this.threshold = threshold;
    }

    @Override
    public final int nextOffset(TextPosition initialPosition) {
        return this.threshold;
    }

    @Override
    public final BlockResult processPosition(BlockConstraints nCharTracker, TextPosition endPosition) {
        nCharTracker.getClass();
        // With threshold 10, an end offset of 9 gives BEFORE_LIMIT, while offsets of 10 or more
        // give AT_LIMIT.
        if (endPosition.offset < this.threshold) {
            return BlockResult.BEFORE_LIMIT;
        }
        return BlockResult.AT_LIMIT;
    }

    @Override
    public final TokenType elementType() {
        return BlockTypes.fixedCountType;
    }

    @Override
    public final boolean isOffsetRelevant(TextPosition position) {
        return true;
    }
}
