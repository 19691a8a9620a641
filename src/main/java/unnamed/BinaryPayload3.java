/*
 * Wraps a byte array, passed through ComparatorUtils.copyBytes, together with the sentinel set
 * handed to the base holder.
 */
package unnamed;

public final class BinaryPayload3 extends BaseValueHolder {

    public final byte[] contents;

    public BinaryPayload3(SentinelSet sentinelSet, byte[] bArr) {
        super(sentinelSet);
        this.contents = ComparatorUtils.copyBytes(bArr);
    }
}
