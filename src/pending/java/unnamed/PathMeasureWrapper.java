/*
 * Wraps an Android PathMeasure to copy a range of distances along the measured path into another
 * wrapper's Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {

    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void copySegment(float startD, float stopD, PathWrapper destination) {
        if (destination != null) {
            Path path = destination.path;
            // true starts the copied segment with a moveTo. A null destination goes to
            // Preconditions.failUnsupported instead.
            this.pathMeasure.getSegment(startD, stopD, path, true);
            return;
        }
        Preconditions.failUnsupported("Unable to obtain android.graphics.Path");
    }

}
