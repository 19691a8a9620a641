/*
 * PrivateKey for the XMSS algorithm whose encoded form is a PKCS#8 private key info built from
 * params and encoding. equals compares the public keys with matches and the params as byte arrays;
 * hashCode combines the params bytes with the public key identifier.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {
    /**
     * transient keeps these three fields out of default Java serialization.
     */
    public transient AttributeSet encoding;
    public transient XmssKeyParameters params;
    public transient KeyIdentifier publicKey;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof XmssPrivateKey) {
            final XmssPrivateKey pk = (XmssPrivateKey) o;
            return publicKey.matches(pk.publicKey) && Arrays.equals(params.toByteArray(), pk.params.toByteArray());
        }
        return false;
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        byte[] encoded;
        try {
            encoded = CursorUtil.createPrivateKeyInfo(this.params, this.encoding).getEncoded();
        } catch (IOException ex) {
            // An IOException yields null, which the Key contract allows when no encoding is
            // available.
            encoded = null;
        }
        return encoded;
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        return ComparatorUtils.hashArray(this.params.toByteArray()) * 37 + this.publicKey.identifier.hashCode();
    }

}
