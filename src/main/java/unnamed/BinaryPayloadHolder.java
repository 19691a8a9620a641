/*
 * Value holder that adds a public, mutable byte array beside the inherited value.
 */
package unnamed;

public final class BinaryPayloadHolder extends BaseValueHolder {
    public byte[] payloadBytes;

    public BinaryPayloadHolder(Object value) {
        super(value);
    }
}
