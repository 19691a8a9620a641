/*
 * Pairs a payload owner, passed up to the base holder, with a byte array that goes through
 * ComparatorUtils.copyOf before it is stored.
 */
package unnamed;

public final class ByteArrayPayload extends BaseValueHolder {
    public final byte[] data;

    public ByteArrayPayload(PayloadOwner payload, byte[] data) {
        super(payload);
        this.data = ComparatorUtils.copyOf(data);
    }
}
