/*
 * Adapts a SystemBarsController to Android's SegmentFinder. Each of the four boundary queries
 * passes the offset unchanged to the matching find method on the held controller and returns its
 * answer.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinder extends SegmentFinder {
    public final SystemBarsController boundaries;

    public BoundaryFinder(SystemBarsController boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.boundaries.findNextEnd(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.boundaries.findNextStart(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.boundaries.findPreviousEnd(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.boundaries.findPreviousStart(offset);
    }
}
