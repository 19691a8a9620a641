/*
 * Value holder that also carries a mutable byte array payload.
 */
package unnamed;

public final class BinaryContent extends BaseValueHolder {
    public byte[] payload;

    public BinaryContent(Object value) {
        super(value);
    }
}
