/*
 * Holds a payload and a tag, either split from one array or copied from two separate arrays.
 */
package unnamed;

public final class SignedPayload extends BaseValueHolder {

    public final byte[] tag;
    public final byte[] payload;

    public SignedPayload(PayloadContext context, byte[] array) {
        super(context);
        // The last 32 bytes become the tag. For example, a 40-byte array gives an 8-byte payload
        // followed by a 32-byte tag.
        int len = array.length - 32;
        this.payload = EffectRunner.copyRange(array, 0, len);
        this.tag = EffectRunner.copyRange(array, len, array.length);
    }

    public SignedPayload(PayloadContext context, byte[] bytes, byte[] tag) {
        super(context);
        this.payload = EffectRunner.copy(bytes);
        this.tag = EffectRunner.copy(tag);
    }
}
