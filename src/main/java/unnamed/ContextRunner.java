package unnamed;

import android.graphics.Matrix;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Shared helpers: the null check of the compiled Kotlin code and the copy of a 4x4 transform
 * (column-major float[16]) into an android Matrix. Callers of other parts add their own members.
 */
public final class ContextRunner {
    /** The "Filled.Add" icon DispatchLambda builds once and keeps (null until its first draw). */
    public static ImageVector addIcon;

    private ContextRunner() {
    }

    /** Throws a NullPointerException when value is null (Kotlin's checkNotNull of a platform value). */
    public static void checkNotNull(Object value) {
        if (value == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
    }

    /**
     * Sets the android Matrix from a 4x4 transform: scale, skew, translation and perspective are
     * taken from their cells; the z row and column are dropped.
     */
    public static void setFromValues(Matrix matrix, float[] values) {
        // The android Matrix is 3x3 and row-major. Each row takes the x, y and w cells of one
        // column-major 4x4 row. For example, row 0 is values[0], [4] and [12], which are scale,
        // skew and translation.
        matrix.setValues(new float[]{
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]});
    }

    /** The tree walker's argument check: a walk must start at a node (the HTML parser's notNull). */
    public static void ensureAttached(Object node) {
        if (node == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }
}
