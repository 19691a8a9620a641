package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * ByteArray.joinToString(separator, transform = ...) in the Java form; defaults is the Kotlin
 * defaults mask of the call (prefix, postfix, limit and truncated keep their defaults).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        // Example: bytes {1, 2} with separator ":" and a ByteHexFormatter give "01:02".
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
