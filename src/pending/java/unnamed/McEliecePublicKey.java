/*
 * java.security.PublicKey for McEliece, backed by a params holder with a code length n, an error
 * capability t and a generator matrix. equals and hashCode use those three values. getEncoded
 * builds a DER sequence of n, t and the matrix bytes, wraps it in a bit string, and pairs that
 * with an algorithm identifier in an outer sequence, matching the "X.509" format name.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;

public final class McEliecePublicKey implements PublicKey {

    public McElieceKeyParams params;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof McEliecePublicKey) {
            McEliecePublicKey otherKey = (McEliecePublicKey) other;

            // Reads the params of both keys directly, so both must have params set.
            return params.codeLength == otherKey.params.codeLength
                    && params.errorCapability == otherKey.params.errorCapability
                    && params.generatorMatrix.equals(otherKey.params.generatorMatrix);
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "McEliece";
    }

    @Override
    public final byte[] getEncoded() {
        int n = params.codeLength;
        int t = params.errorCapability;
        Gf2Matrix mMatrix = params.generatorMatrix;
        Gf2Matrix hMatrix = new Gf2Matrix(mMatrix);
        ObjectIdentifier oid = ObjectIdentifiers.groupOneOid;
        PairSequence algorithmIdentifier = new PairSequence(oid);
        byte[] encoded;

        try {
            // Inner sequence order is n, then t, then the matrix bytes as an octet string.
            ASN1EncodableVector v = new ASN1EncodableVector();
            v.add(new IntegerElement(n));
            v.add(new IntegerElement(t));
            byte[] hMatrixEncoded = hMatrix.toBytes();
            v.add(new OctetStringElement(hMatrixEncoded, 0));
            DERSequence publicKey = new DERSequence(v, 0);
            publicKey.l = -1;
            encoded = publicKey.g();
            // The inner encoding becomes the key bit string, which follows the algorithm
            // identifier in the outer sequence.
            BitStringElement publicKeyBits = new BitStringElement(0, encoded);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ASN1EncodableVector v2 = new ASN1EncodableVector(2);
            v2.add(algorithmIdentifier);
            v2.add(publicKeyBits);
            DERSequence seq = new DERSequence(v2, 0);
            seq.l = -1;
            ASN1OutputStream dout = new ASN1OutputStream(bos);
            seq.j(dout, true);
            encoded = bos.toByteArray();
        } catch (IOException e) {
            // Any IOException during encoding yields null in place of the encoded bytes.
            return null;
        }

        return encoded;
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Combines t, n and the matrix hash with factor 37, over the same three values equals
        // compares.
        int result = params.errorCapability;
        result = result * 37 + params.codeLength;
        result = result * 37 + params.generatorMatrix.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder mcelieceKey = new StringBuilder("McEliecePublicKey:\n");
        mcelieceKey.append(" length of the code         : ").append(this.params.codeLength)
                .append("\n");
        mcelieceKey.append(" error correction capability: ").append(this.params.errorCapability)
                .append("\n");
        mcelieceKey.append(" generator matrix           : ").append(this.params.generatorMatrix);

        return mcelieceKey.toString();
    }
}
