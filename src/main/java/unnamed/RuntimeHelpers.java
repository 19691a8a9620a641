package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Intrinsics of the compiled Kotlin code and the node Updater.set step of the Compose layouts.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * Updater.set: when inserting, or when the value differs from the one remembered for this node,
     * remembers it and schedules block(node, value) on the applier.
     */
    public static void set(Composer composer, Function2 block, Object value) {
        // Inserting always writes, because a new node has nothing remembered to compare. Otherwise
        // an equal value skips both the remember and the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Always throws and never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static KSerializer nullable(KSerializer serializer) {
        // The returned serializer also encodes and decodes null.
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The continuation wrapped by its context's dispatcher (intercepted()). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
