/*
 * Range between start and end positions that also keeps its InstantParseFailure source; its type
 * tag is 19.
 */
package unnamed;

public final class IndexedRange extends RangeBase {
    public final InstantParseFailure source;

    public IndexedRange(InstantParseFailure source, Position start, Position end) {
        super(start, end);
        this.source = source;
    }

    @Override
    public final int getTypeTag() {
        return 19;
    }
}
