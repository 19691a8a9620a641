package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Intrinsics and small helpers of the compiled Kotlin code (equality, comparison, lateinit failure,
 * nullable serializers, scopes), handed to the Kotlin stdlib, kotlinx.serialization and kotlinx.coroutines.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /**
     * Equality that tolerates null: two nulls are equal, one null against a value is not, and
     * otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same result as areEqual.
     */
    public static boolean q(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same result as areEqual.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same result as areEqual.
     */
    public static boolean equalValues(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1 for less, equal or greater, never the difference, so it cannot overflow.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Same result as compare.
     */
    public static int x(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException and never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Wraps the serializer so that it also reads and writes null.
     */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** CoroutineScope(context): adds a Job when the context has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
