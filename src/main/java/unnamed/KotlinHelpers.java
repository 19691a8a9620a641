package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Kotlin standard-library and serialization helpers in the forms the files call.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** Null-safe equality (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /** The value kept within [minimum, maximum] (coerceIn). */
    public static int coerceIn(int value, int minimum, int maximum) {
        // Throws IllegalArgumentException when minimum exceeds maximum. For example, coerceIn(12,
        // 0, 10) is 10 and coerceIn(-3, 0, 10) is 0.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The serializer that also reads and writes null (serializer.nullable). */
    public static KSerializer nullable(KSerializer serializer) {
        // A serializer that is already nullable comes back unchanged.
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Always throws, so code after this call never runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
