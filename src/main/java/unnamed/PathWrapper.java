/*
 * Wraps an android.graphics.Path and changes it in place by adding rounded rectangles, appending
 * paths, combining paths and translating. The bounds RectF, the radii array and the Matrix are
 * created lazily on first use and then reused as scratch, so each call overwrites what the
 * previous one left there.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public RectF bounds;
    public float[] radii;
    public Matrix matrix;
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    /**
     * Appends the second wrapper's path at a zero offset. Only a null second wrapper fails the
     * instanceof check, and that case goes to failUnsupported.
     */
    public static void addPath(PathWrapper pathWrapper, PathWrapper pathWrapper2) {
        Path path = pathWrapper.path;
        if (pathWrapper2 instanceof PathWrapper) {
            path.addPath(pathWrapper2.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        Preconditions.failUnsupported("Unable to obtain android.graphics.Path");
    }

    /**
     * Adds a rounded-rectangle contour without clearing the path, so call reset or rewind first
     * when the path should hold only this shape.
     */
    public static void setRoundRect(PathWrapper pathWrapper, RoundedRect rect2) {
        if (pathWrapper.bounds == null) {
            pathWrapper.bounds = new RectF();
        }
        RectF rectF = pathWrapper.bounds;
        rectF.set(rect2.left, rect2.top, rect2.right, rect2.bottom);
        if (pathWrapper.radii == null) {
            pathWrapper.radii = new float[8];
        }
        // Android's addRoundRect reads eight values as x,y radius pairs for the top-left,
        // top-right, bottom-right and bottom-left corners, which is the order filled below.
        float[] fArr = pathWrapper.radii;
        // Each corner radius packs x in the high and y in the low 32 bits.
        long j = rect2.topLeftRadius;
        fArr[0] = Float.intBitsToFloat((int) (j >> 32));
        fArr[1] = Float.intBitsToFloat((int) (j & 0xffffffffL));
        long j2 = rect2.topRightRadius;
        fArr[2] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j2 & 0xffffffffL));
        long j3 = rect2.bottomRightRadius;
        fArr[4] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (j3 & 0xffffffffL));
        long j4 = rect2.bottomLeftRadius;
        fArr[6] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j4 & 0xffffffffL));
        Path path = pathWrapper.path;
        RectF rectF3 = pathWrapper.bounds;
        float[] fArr2 = pathWrapper.radii;
        path.addRoundRect(rectF3, fArr2, Path.Direction.CCW);
    }

    /**
     * Reuses the shared bounds RectF as scratch, which overwrites what setRoundRect stored there.
     * It copies the result into a new Rect2, so callers never hold the scratch object.
     */
    public final Rect2 getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        this.path.computeBounds(rectF, true);
        return new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Maps the int code to a Path.Op: 0 is difference, 1 intersect, 2 union and 4 reverse
     * difference, and any other value, such as 3 or 7, is XOR. The result replaces this wrapper's
     * own path, and the return value is Path.op's success flag. A null operand goes to
     * failUnsupported and yields false if that call returns.
     */
    public final boolean combine(PathWrapper pathWrapper, PathWrapper pathWrapper2, int i) {
        Path.Op op;
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else {
            op = i == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        if (!(pathWrapper instanceof PathWrapper)) {
            Preconditions.failUnsupported("Unable to obtain android.graphics.Path");
            return false;
        } else if (pathWrapper2 instanceof PathWrapper) {
            return this.path.op(pathWrapper.path, pathWrapper2.path, op);
        } else {
            Preconditions.failUnsupported("Unable to obtain android.graphics.Path");
            return false;
        }
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Unlike reset, Android's rewind clears the contours but keeps the internal storage for reuse.
     */
    public final void rewind() {
        this.path.rewind();
    }

    /**
     * Resets any earlier matrix to a pure translation and transforms the path in place. For
     * example, 10f in the high word and 5f in the low word moves every point 10 along x and 5
     * along y.
     */
    public final void translate(long j) {
        Matrix matrix2 = this.matrix;
        if (matrix2 == null) {
            this.matrix = new Matrix();
        } else {
            matrix2.reset();
        }
        Matrix matrix4 = this.matrix;
        // The offset packs x in the high and y in the low 32 bits.
        matrix4.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffffL)));
        Path path2 = this.path;
        Matrix matrix5 = this.matrix;
        path2.transform(matrix5);
    }
}
