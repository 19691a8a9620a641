/*
 * Holds the byte array that ComparatorUtils.copyBytes returns for the given bytes.
 */
package unnamed;

public final class ByteStringValue extends ByteValueBase {
    public final byte[] data;

    public ByteStringValue(byte[] bytes) {
        this.data = ComparatorUtils.copyBytes(bytes);
    }
}
