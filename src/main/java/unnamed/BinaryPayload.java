/*
 * Value holder built from an object, adding three mutable, initially null byte-array slots.
 */
package unnamed;

public final class BinaryPayload extends BaseValueHolder {
    public byte[] primaryBytes;
    public byte[] secondaryBytes;
    public byte[] tertiaryBytes;

    public BinaryPayload(Object obj) {
        super(obj);
    }
}
