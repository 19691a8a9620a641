package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

/**
 * Cancellation exceptions of kotlinx.coroutines (a CancellationException with a cause).
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CancellationException createCancellation(String message, Throwable cause) {
        // The three factories make the same call; any of them gives an exception with this message
        // and cause.
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static CancellationException cancellationOf(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static CancellationException wrap(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    /** Appends the JVM type descriptor of a class (I, Z, [J, Ljava/lang/String;, V ...), as reflection names signatures. */
    public static void appendTypeDescriptor(StringBuilder sb, Class<?> type) {
        // Arrays recurse on the component type: int[][] gives [[I.
        if (type.isArray()) {
            sb.append('[');
            appendTypeDescriptor(sb, type.getComponentType());
        } else if (type.isPrimitive()) {
            // Void is the only primitive left when no other matches, so it maps to V.
            sb.append(type == Integer.TYPE ? 'I' : type == Boolean.TYPE ? 'Z' : type == Long.TYPE ? 'J'
                    : type == Float.TYPE ? 'F' : type == Double.TYPE ? 'D' : type == Byte.TYPE ? 'B'
                    : type == Short.TYPE ? 'S' : type == Character.TYPE ? 'C' : 'V');
        } else {
            // Reference types use the binary name with dots turned into slashes: java.lang.String
            // gives Ljava/lang/String;, and nested classes keep the $ from getName.
            sb.append('L').append(type.getName().replace('.', '/')).append(';');
        }
    }

    /** The SHA-256 hex of a memory file's bytes (its canonical source hash). */
    public static String hashBytes(byte[] bytes) {
        return MemoryFileStore.sha256(bytes);
    }

    /** The icon of the chat dialog's copy item (DispatchLambda4 kind 13): material Icons.Outlined.ContentCopy. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.outlined.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
