/*
 * Gives Java callers static names that forward unchanged to the Kotlin stdlib,
 * kotlinx.serialization, kotlinx.coroutines, AndroidX and Compose. The methods keep no state
 * between them and need no particular call order. Several names share a single body, so changing
 * one name never changes another.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CancellationException;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Intrinsics of the compiled Kotlin code (equality, comparisons, lateinit failures) and the small
 * serializer and coroutine helpers the generated code calls, handed to the Kotlin stdlib,
 * kotlinx.serialization and kotlinx.coroutines.
 */
public final class Objects2 {
    private Objects2() {
    }

    // --- equality (Intrinsics.areEqual: null-safe equals)
    public static boolean areEqual(Object first, Object second) {
        // This method and the nine after it all return Intrinsics.areEqual: true when both
        // arguments are null, false when only one is null, and otherwise first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean q(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqualTo(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A boxed float against a float: false for null, else the IEEE comparison. */
    public static boolean equalsFloat(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    // --- comparisons
    public static int compare(int first, int second) {
        // Returns -1, 0 or 1 rather than a difference, so compare(3, 7) gives -1 and no
        // subtraction can overflow. The int, char and long forms below behave alike.
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareChars(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareChar(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The value of a hexadecimal digit, or -1 for any other character. */
    public static int hexDigitValue(char c) {
        return Character.digit(c, 16);
    }

    // --- lateinit and null failures
    public static void throwUninitialized(String propertyName) {
        // Throws Kotlin's UninitializedPropertyAccessException naming the property and never
        // returns normally; fail below does the same.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNull(String name) {
        // Always throws, with a message built from name, e.g. "token must not be null".
        throw new NullPointerException(name + " must not be null");
    }

    // --- serializers
    public static KSerializer nullable(KSerializer serializer) {
        // Wraps serializer so that a null value is written and read as null. This method and the
        // next three are the same call under different names.
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer nullableSerializer(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer E(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer listSerializer(KSerializer elementSerializer) {
        // Builds a serializer for a List whose elements use elementSerializer.
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    // --- coroutines
    /** coroutineScope { block }: runs the suspend lambda in a child scope of the caller. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        // Suspends until block and every child it launches have finished. runInScope, withContext
        // and run below make this same coroutineScope call.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runInScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object withContext(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object run(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        // If context has no Job, CoroutineScope adds a new one, so cancelling the returned scope
        // cancels whatever was launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Channel(capacity) with the default overflow (the mask marks the defaulted arguments). */
    public static Channel newChannel(int capacity, int mask, Object marker) {
        // Only capacity reaches the channel: the overflow is always BufferOverflow.SUSPEND, no
        // handler for undelivered elements is given, and mask and marker are not read.
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** Cancels a job or a scope, with an optional cause. */
    public static void cancel(Object target, CancellationException cause) {
        // A Job is cancelled directly. Anything else is cast to CoroutineScope, so any other type
        // of target throws ClassCastException.
        if (target instanceof Job) {
            ((Job) target).cancel(cause);
        } else {
            CoroutineScopeKt.cancel((CoroutineScope) target, cause);
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The Filled.Done icon (material-icons-core). */
    public static androidx.compose.ui.graphics.vector.ImageVector doneIcon() {
        return androidx.compose.material.icons.filled.DoneKt.getDone(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** PaddingValues with the given horizontal and vertical padding (in dp) on the matching edges. */
    public static androidx.compose.foundation.layout.PaddingValues 移动边(float horizontal, float vertical) {
        // Passes horizontal and vertical twice each, in alternating order, to
        // ModifierExtensions.paddingValues.
        return ModifierExtensions.paddingValues(horizontal, vertical, horizontal, vertical);
    }
}
