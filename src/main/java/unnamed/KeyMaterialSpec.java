/*
 * Holds key material for a KeySpec as public vector, matrix, index and FieldElement table fields.
 */
package unnamed;

import java.security.spec.KeySpec;

public final class KeyMaterialSpec implements KeySpec {
   public short[] vectorA;
   public short[] vectorB;
   public short[][] matrixA;
   public short[][] matrixB;
   public int[] indices;
   public FieldElement[] tables;
}
