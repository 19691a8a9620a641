/*
 * Splits a byte array into a 32-byte key prefix and the bytes after it as payload.
 */
package unnamed;

public final class KeyedPayload extends BaseValueHolder {
    public final byte[] keyBytes;
    public final byte[] payloadBytes;

    public KeyedPayload(PayloadSource source, byte[] bytes) {
        super(source);
        this.keyBytes = ComparatorUtils.copyRange(bytes, 0, 32);
        // Payload starts at the key's length, so a 40-byte input yields indexes 32 to 39.
        this.payloadBytes = ComparatorUtils.copyRange(bytes, this.keyBytes.length, bytes.length);
    }
}
