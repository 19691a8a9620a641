/*
 * Gathers static helpers that each build a message and throw one exception, so a caller raises an
 * error in a single call; none returns normally despite the void type. Most join a prefix with one
 * or more values through StringBuilder, where a null value prints as null. An instance also acts
 * as an ONNX Runtime provider supplier, a Switchable and a DoubleMapper with fixed behavior:
 * identity scaling, never disabled, and create always throws.
 */
package unnamed;

import ai.onnxruntime.OrtProviderOptions;
import ai.onnxruntime.providers.OrtTensorRTProviderOptions;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class Preconditions implements OrtProviderOptions.OrtProviderSupplier, Switchable, DoubleMapper {
    public final int level;

    public Preconditions(int level) {
        this.level = level;
    }

    /** Throws the serialization error of an element of the wrong JSON type (message + the element). */
    public static void fail(String message, Object element) {
        // Joins with no separator; e.g. message "bad: " and element 3 give "bad: 3".
        throw new kotlinx.serialization.SerializationException(message + element);
    }

    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failOutOfUnitRange(float value) {
        throw new IllegalArgumentException("Parameter must be within 0..1, but is " + value);
    }

    public static void failIndexOutOfBounds(int index, int size, Object middle, String prefix) {
        // Message order is prefix, index, middle, size, then ")."; e.g. failIndexOutOfBounds(5, 3,
        // ", size ", "Index ") gives "Index 5, size 3).".
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(middle).append(size).append((Object) ").").toString());
    }

    public static void failIllegalState(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failIndexWithBuilder(int value, StringBuilder builder) {
        // Appends to the caller's own builder, so the builder still holds the value afterwards.
        builder.append(value);
        String msg = builder.toString();
        throw new IndexOutOfBoundsException(msg);
    }

    public static void failIllegalStateWith(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void failLoadProperties(Object source, Throwable cause) {
        String msg = "unable to load Picnic properties: " + source;
        // Keeps cause as the exception's cause so the original failure stays in the stack trace.
        throw new IllegalStateException(msg, cause);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failIllegalStateFormat(String prefix, int value, Object first, Object second) {
        String msg = new StringBuilder(prefix).append(value).append(first).append(second).toString();
        throw new IllegalStateException(msg);
    }

    public static void failValidation(String summary, ParseRecord firstRecord, String details, ParseRecord secondRecord) {
        // Passes no cause; the message comes from ParseFailureException.toString.
        throw new ParseFailureException(summary, firstRecord, details, secondRecord, null);
    }

    public static void failIllegalStateValue(String prefix, Object value) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(msg);
    }

    public static void failIo(String prefix, Object first, Object second, Object third) throws IOException {
        // Unlike its neighbors this throws the checked IOException, so callers must declare or
        // catch it.
        throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void failRuntime(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void failFormatted(String format, Object[] args) {
        // String.format itself throws IllegalFormatException when format and args disagree, and
        // that error then replaces the IllegalArgumentException.
        String msg = String.format(format, args);
        throw new IllegalArgumentException(msg);
    }

    public static void failIllegalStateIndex(int value, String prefix) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(msg.toString());
    }

    public static void failIllegalStateBuilder(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(suffix).toString().toString());
    }

    public static void failChecked(String message) throws CheckedException {
        // Declares CheckedException in its throws clause, as failIo does for IOException.
        throw new CheckedException(message);
    }

    public static void failIllegalStateTagged(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failIllegalArgumentWith(Object value, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failIllegalArgumentValue(String prefix, Object value) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void failIllegalArgumentPeriod(String prefix, Object value) {
        // Adds a closing period; e.g. ("Bad size ", 4) gives "Bad size 4.".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append('.').toString());
    }

    public static void failWithCustom(String prefix, Object value) {
        // Throws the project's UnsupportedOperation type, whereas failUnsupported throws the JDK
        // UnsupportedOperationException.
        throw new UnsupportedOperation(new StringBuilder(prefix).append(value).toString());
    }

    public static void failIllegalStateMessage(String prefix, Object value) {
        String msg = new StringBuilder(prefix).append(value).toString().toString();
        throw new IllegalStateException(msg);
    }

    @Override
    public double applyScale(double value) {
        // Identity mapping: every input, including NaN and infinities, comes back unchanged.
        return value;
    }

    @Override
    public boolean isDisabled() {
        // Reports false on every call, so this object never counts as disabled.
        return false;
    }

    @Override
    public long create() {
        // Always throws IllegalStateException, so no provider handle ever comes from this object.
        throw new IllegalStateException("TensorRT provider handles are created by OrtTensorRTProviderOptions itself");
    }
}
