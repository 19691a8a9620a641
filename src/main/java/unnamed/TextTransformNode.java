/*
 * Text node whose type name is always "text"; applyMatrix stores the given matrix in transform.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextTransformNode extends TextBaseNode implements MatrixTransformer {
    public Matrix transform;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getTypeName() {
        return "text";
    }
}
