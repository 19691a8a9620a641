/*
 * Pairs a version number with a byte array compared by content. Two instances are equal only when
 * the versions match and Arrays.equals holds, and the hash is the version XOR ComparatorUtils.Z of
 * the bytes.
 */
package unnamed;

import java.util.Arrays;

public final class VersionedBytes {
    public final int version;
    public final byte[] data;

    public VersionedBytes(int version, byte[] bytes) {
        this.data = ComparatorUtils.E(bytes);
        this.version = version;
    }

    public boolean equals(Object obj) {
        if (obj instanceof VersionedBytes) {
            VersionedBytes other = (VersionedBytes) obj;
            if (other.version != this.version) {
                return false;
            }
            return Arrays.equals(this.data, other.data);
        }
        return false;
    }

    public int hashCode() {
        return this.version ^ ComparatorUtils.Z(this.data);
    }
}
