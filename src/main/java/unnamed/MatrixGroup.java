/*
 * Group whose applyMatrix stores the given Matrix reference without copying, and whose kind is
 * group.
 */
package unnamed;

import android.graphics.Matrix;

public class MatrixGroup extends GroupBase implements MatrixTransformer {
    public Matrix matrix;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getKind() {
        return "group";
    }
}
