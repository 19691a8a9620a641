package unnamed;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Runtime helpers of the compiled Kotlin code, handed to the Kotlin stdlib, kotlinx.coroutines and
 * kotlinx.serialization.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the exception of a failed Result value passed to a resumed frame. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value; for a failure value it throws the stored
        // exception.
        ResultKt.throwOnFailure(result);
    }

    /** The boxed failure value of a Result. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** runCatching: the value of the block, or the failure it threw as a Result value. */
    public static Object capture(Function0 block) {
        try {
            // Every Throwable is caught, errors and cancellation included, so a caller must check
            // the result instead of expecting exceptions to propagate.
            return block.invoke();
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
    }

    // --- a generated deserializer saw fewer fields than the descriptor requires
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        // seen is the bit mask of fields read and goldenMask that of required fields; the required
        // fields missing from seen are named. Example: seen 1 with goldenMask 3 reports the field
        // at index 1.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * The same throw as throwMissingFields.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * The same throw as throwMissingFields.
     */
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * Throws like throwMissingFields despite the name; it never just reports.
     */
    public static void reportMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * Throws like throwMissingFields despite the name; it never just reports.
     */
    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * The same throw as throwMissingFields.
     */
    public static void missingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * Throws like throwMissingFields despite the name.
     */
    public static void reportMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * The same throw as throwMissingFields.
     */
    public static void U(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * launch$default: a null context or start takes the default (bit 1 = context, bit 2 = start
     * given as default in mask).
     */
    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // The same defaulting as CoroutineLauncher.launch: a set bit forces the default even for a
        // non-null argument.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Descriptor of an inline (value) class over a primitive serializer, e.g. kotlin.UInt over Int. */
    public static SerialDescriptor inlineDescriptor(kotlinx.serialization.KSerializer primitive, String serialName) {
        // The library takes the serial name first and the primitive serializer second, the reverse
        // of this method's parameters.
        return kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(serialName, primitive);
    }

    public static Class toJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        // Throws IllegalArgumentException when minimum is greater than maximum; otherwise clamps,
        // so coerceIn(15, 0, 10) gives 10.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        // The same rule for floats: clamp(-0.5f, 0f, 1f) gives 0f.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        // exception joins target's suppressed list; target stays the exception that is thrown.
        ExceptionsKt.addSuppressed(target, exception);
    }
}
