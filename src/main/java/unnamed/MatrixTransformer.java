/*
 * Single-method callback interface that receives an android.graphics.Matrix to apply.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransformer {
   void applyMatrix(Matrix objectMatrix);
}
