/*
 * Holds a byte array, stored as ComparatorUtils.copyOf returns it, alongside the base sentinels.
 */
package unnamed;

public final class BytesPayload extends BaseValueHolder {
    public final byte[] data;

    public BytesPayload(SentinelSet sentinels, byte[] data) {
        super(sentinels);
        this.data = ComparatorUtils.copyOf(data);
    }
}
