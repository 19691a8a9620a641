/*
 * Bundles two newly created paths with a path measure wrapper around a new Android PathMeasure.
 * All three are built once in the constructor and exposed as final fields.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHelper {

    public final PathHandle pathA;

    public final PathMeasureWrapper pathMeasure;

    public final PathHandle pathB;

    public PathMeasureHelper() {
        PathHandle firstPath = PathFactory.createPath();
        PathMeasureWrapper measure = new PathMeasureWrapper(new PathMeasure());
        PathHandle secondPath = PathFactory.createPath();
        this.pathA = firstPath;
        this.pathMeasure = measure;
        this.pathB = secondPath;
    }
}
