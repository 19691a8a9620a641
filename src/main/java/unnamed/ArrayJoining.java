package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * ByteArray.joinToString in its Java call form (separator, transform, defaults mask): the form
 * passes no prefix, postfix, limit or truncation text, so those take Kotlin's defaults ("", "",
 * -1, "..."); mask bit 5 set means the transform too is left at its default (none).
 */
public final class ArrayJoining {
    private ArrayJoining() {
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        // Bit 5 (value 32) of the mask drops the given transform, so each byte prints as its own
        // number.
        Function1 elementTransform = (mask & 32) != 0 ? null : transform;
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", elementTransform);
    }
}
