/*
 * Wraps XMSS key material and parameters as a java.security PublicKey reporting algorithm XMSS and
 * X.509 format, with its encoding built by XmssKeyUtil.toPublicKeyInfo. Equality and hashing
 * combine the parameters with the raw encoded key bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey implements PublicKey {
    /**
     * Both fields are transient, so default Java serialization skips them.
     */
    public transient XmssKeyMaterial publicKey;
    public transient Dimension parameters;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPublicKey)) {
            return false;
        }
        XmssPublicKey that = (XmssPublicKey) obj;
        try {
            if (false) {
                throw (IOException) null;
            }
            // Equal only when the parameters match and the encoded key bytes are identical; an
            // IOException counts as unequal.
            return this.parameters.matches(that.parameters) &&
                    Arrays.equals(this.publicKey.getEncoded(), that.publicKey.getEncoded());
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            byte[] encoder = XmssKeyUtil.toPublicKeyInfo(this.publicKey).getEncoded();
            return encoder;
        } catch (IOException e) {
            // An encoding failure comes back as null rather than as an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        try {
            if (false) {
                throw (IOException) null;
            }
            int parametersHash = this.parameters.value.hashCode();
            // Encoded-key hash times 37 plus the parameters hash; if encoding fails, the
            // parameters hash alone is used.
            return ByteArrayUtils.hashBytes(this.publicKey.getEncoded()) * 37 + parametersHash;
        } catch (IOException e) {
            return parameters.value.hashCode();
        }
    }
}
