/*
 * Adds nothing to RangeLong; it only forwards the three constructor arguments.
 */
package unnamed;

public final class RangeBase extends RangeLong {
    public RangeBase(int startLine, int endLine, TaggedHolder position) {
        super(startLine, endLine, position);
    }
}
