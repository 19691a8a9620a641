/*
 * A SPHINCS+ private key exposed through the java.security key interfaces, reporting PKCS#8 as its
 * format. getEncoded builds a PrivateKeyInfo from keyParams and algorithmInfo through CursorUtil
 * and returns its encoding, or null if that step throws IOException. equals and hashCode both work
 * on keyParams.getEncoded(), so keys whose parameter encodings are byte-identical compare equal.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class SphincsPlusPrivateKey implements PrivateKey, Key {
    /**
     * Both fields are transient, so Java serialization does not write them.
     */
    public transient AlgorithmInfo algorithmInfo;
    public transient KeyParameters keyParams;

    @Override
    public final String getAlgorithm() {
        return "SPHINCS+";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPlusPrivateKey) {
            SphincsPlusPrivateKey sphincsPlusPrivateKey = (SphincsPlusPrivateKey) obj;
            if (Arrays.equals(this.keyParams.getEncoded(), sphincsPlusPrivateKey.keyParams.getEncoded())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            PrivateKeyInfo createPrivateKeyInfo = CursorUtil.createPrivateKeyInfo(this.keyParams, this.algorithmInfo);
            return createPrivateKeyInfo.getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return ComparatorUtils.hashBytes(this.keyParams.getEncoded());
    }
}
