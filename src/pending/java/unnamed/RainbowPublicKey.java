/*
 * Public key for the Rainbow algorithm: an equation count, two short coefficient matrices and a
 * constant vector. equals compares these four parts element by element. hashCode folds the same
 * four parts with multiplier 37. getEncoded builds a byte encoding tagged with the Rainbow object
 * identifier.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;

public final class RainbowPublicKey implements PublicKey {
    public final int numberOfEquations;
    public final short[][] coefficientsA;
    public final short[][] coefficientsB;
    public final short[] constants;

    public RainbowPublicKey(int numberOfEquations, short[][] coefficientsA, short[][] coefficientsB, short[] constants) {
        super();
        this.numberOfEquations = numberOfEquations;
        this.coefficientsA = coefficientsA;
        this.coefficientsB = coefficientsB;
        this.constants = constants;
    }

    public final boolean equals(Object other) {
        boolean isKey = other instanceof RainbowPublicKey ? true : false;
        if (isKey) {
            RainbowPublicKey key = (RainbowPublicKey) other;
            // The equation count and first matrix are compared directly. The second matrix and the
            // constants are compared against cloned copies of the other key's arrays.
            if (this.numberOfEquations == key.numberOfEquations && StringResources.shortMatricesEqual(this.coefficientsA, key.coefficientsA)) {
                int i;
                short[][] otherB = key.coefficientsB;
                short[][] copies = new short[otherB.length][];
                for (i = 0; i != otherB.length; ++i) {
                    copies[i] = EffectRunner.cloneShorts(otherB[i]);
                }

                if (StringResources.shortMatricesEqual(this.coefficientsB, copies) && StringResources.shortArraysEqual(this.constants, EffectRunner.cloneShorts(key.constants))) {
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    /**
     * Fills a structure with the integer 0, the equation count and the byte forms of both matrices
     * and the constants. It then places that structure's encoding in a key bit string, and writes
     * a two-element sequence of the algorithm identifier and those bits to a byte stream.
     */
    public final byte[] getEncoded() {
        sf5 structure = new sf5();
        structure.b = new ASN1Integer(0L);
        structure.l = new ASN1Integer(this.numberOfEquations);
        structure.m = StringResources.shortMatrixToBytes(this.coefficientsA);
        structure.n = StringResources.shortMatrixToBytes(this.coefficientsB);
        structure.o = StringResources.shortsToBytes(this.constants);
        // The parameters are ASN.1 NULL, and the identifier names the Rainbow algorithm.
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE);
        try {
            p91 keyBits = new p91(0, structure.b().g());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ASN1EncodableVector vector = new ASN1EncodableVector(2);
            vector.add(algorithm);
            vector.add(keyBits);
            aa1 sequence = new aa1(vector, 0);
            sequence.l = -1;
            sequence.l(stream);
            return stream.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        // Computes (((n*37+hA)*37+hB)*37)+hC. Example: with 1 equation and all three array hashes
        // 0, this gives 50653.
        return (EffectRunner.arrayHashCode(this.constants) + ((EffectRunner.matrixHashCode(this.coefficientsB) + ((EffectRunner.matrixHashCode(this.coefficientsA) + (this.numberOfEquations * 37)) * 37)) * 37));
    }
}
