package unnamed;

/**
 * Formats one byte as two lowercase hex digits ("%02x"); kind is the callers' form.
 */
public final class ByteHexFormatter implements ValueTransform {
    public final int kind;

    public ByteHexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // & 0xff maps a negative byte into 0..255, so -1 gives ff, with no sign.
        int b = ((Number) value).intValue() & 0xff;
        // Character.forDigit gives lowercase letters, and the high nibble always yields a digit,
        // so the output is always two characters.
        return String.valueOf(Character.forDigit(b >> 4, 16)) + Character.forDigit(b & 0xf, 16);
    }
}
