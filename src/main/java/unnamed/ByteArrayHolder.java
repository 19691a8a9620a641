/*
 * Holds a byte array, passed through ArrayCopies.copyBytes when constructed.
 */
package unnamed;

public final class ByteArrayHolder extends BaseValueHolder {
    public final byte[] data;

    public ByteArrayHolder(HolderConfig config, byte[] data) {
        super(config);
        this.data = ArrayCopies.copyBytes(data);
    }
}
