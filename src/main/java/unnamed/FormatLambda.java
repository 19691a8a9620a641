package unnamed;

import java.util.Locale;

/**
 * Element format of a digest's hex text (ImageFileUtils.sha256Hex, kind 4): one byte as two
 * lowercase hex digits, negative bytes as their unsigned value ("%02x").
 */
public final class FormatLambda implements ValueTransform {
    public final int kind;

    public FormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // Byte -1 gives "ff" and byte 10 gives "0a". Kind does not change the output.
        return String.format(Locale.ROOT, "%02x", Byte.valueOf(((Number) value).byteValue()));
    }
}
