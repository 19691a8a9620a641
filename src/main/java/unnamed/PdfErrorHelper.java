/*
 * Gathers static helpers that each build a message and throw one exception, plus an instance
 * method that applies a transfer curve chosen by variant. Message builders append the prefix first
 * and then the values in the order the body lists them, which in several helpers differs from
 * parameter order. The IOException and EOFException helpers throw those checked exceptions through
 * rethrowUnchecked, so they declare no throws clause. An instance holds only variant, and cancel
 * does nothing.
 */
package unnamed;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public final class PdfErrorHelper implements Cancellable, DoubleUnaryFunction {
    // Selects the transfer function applied by applyTransferFunction.
    public final int variant;

    public PdfErrorHelper(int variant) {
        this.variant = variant;
    }

    public static void throwEofException() {
        // The try block throws the EOFException and the catch hands that same object to
        // rethrowUnchecked, so it leaves unwrapped while the method needs no throws clause.
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwDefLengthTruncated(int length, int missing) throws EOFException {
        // For length 12 and missing 4 the message reads DEF length 12 object truncated by 4.
        String message = "DEF length " + length + " object truncated by " + missing;
        throw new EOFException(message);
    }

    public static void throwIllegalStateParenthesized(int first, int second, Object middle, String prefix) {
        // The message is prefix, first, middle, second and a closing parenthesis; with first 2,
        // middle "..", second 9 the tail is 2..9).
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).append(")").toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithChar(int number, int character, String prefix) {
        // number is appended in decimal and character as a char, so number 3 with character 58
        // ends the message with 3:.
        String message = new StringBuilder(prefix).append(number).append((char) character).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * character is the first parameter but is appended last, after first, second and third.
     */
    public static void throwIllegalArgumentWithThreeAndChar(int character, Object first, Object second, Object third,
            String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third)
                .append((char) character).toString());
    }

    public static void throwIllegalArgumentWithInt(int number, String prefix) {
        String message = new StringBuilder(prefix).append(number).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentFromBuilder(int number, StringBuilder builder) {
        // The caller's builder is changed by this append even though the method then throws.
        builder.append(number);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwMissingOperand(Operator operator, List operands) throws MissingOperandException {
        throw new MissingOperandException(operator, operands);
    }

    public static void throwIllegalArgumentOf(Object detail) {
        throw new IllegalArgumentException(detail.toString());
    }

    /**
     * After the prefix, first is appended before second, which is not the parameter order.
     */
    public static void throwIoExceptionWithTwo(Object first, String prefix, Object second) {
        try {
            String message = new StringBuilder(prefix).append(first).append(second).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateWithIntAndTwo(String prefix, int number, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(number).append(first).append(second).toString());
    }

    public static void throwIoException(String prefix, Object detail) {
        try {
            throw new IOException(new StringBuilder(prefix).append(detail).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwWrappedException(String prefix, Object detail, Exception cause) {
        String message = new StringBuilder(prefix).append(detail).toString();
        throw new WrappedException(message, cause);
    }

    public static void throwIllegalArgumentWithThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwRuntimeException(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwCodedException() {
        throw new CodedException(0);
    }

    public static void throwIoExceptionFromBuilder(int number, StringBuilder builder) {
        try {
            // As in throwIllegalArgumentFromBuilder, the caller's builder keeps the appended
            // number; the IOException leaves through rethrowUnchecked.
            builder.append(number);
            String message = builder.toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwMessageException(String prefix, Object detail) throws MessageException {
        String message = new StringBuilder(prefix).append(detail).toString();
        throw new MessageException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwDetailException(String prefix, Object detail) {
        throw new DetailException(new StringBuilder(prefix).append(detail).toString());
    }

    @Override
    public final double apply(double value) {
        // Variants 16 and 17 are inverse piecewise curves on the magnitude, with copySign
        // restoring the input's sign. 16 divides small magnitudes by 0.0774 and above 0.0031308
        // takes the 0.41667 power, then offsets and scales. 17 multiplies small ones by 0.0774 and
        // above 0.04045 scales, offsets and raises to 2.4. For example 0.001 under 16 gives about
        // 0.01292, that value under 17 returns about 0.001, and -0.001 under 16 gives about
        // -0.01292.
        switch (this.variant) {
            case 16:
                return (value < 0.0d ? -value : value) >= 0.0031308049535603718d ? Math.copySign((Math.pow((value < 0.0d ? -value : value), 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d, value) : Math.copySign((value < 0.0d ? -value : value) / 0.07739938080495357d, value);
            case 17:
                return (value < 0.0d ? -value : value) >= 0.04045d ? Math.copySign(Math.pow(0.9478672985781991d * (value < 0.0d ? -value : value) + 0.05213270142180095d, 2.4d), value) : Math.copySign((value < 0.0d ? -value : value) * 0.07739938080495357d, value);
            case 18:
                // Variants 18 and 19 use curveParameters; 20 and every other value use
                // altCurveParameters.
                return TransferFunctions.encodeCurve(TransferFunctions.curveParameters, value);
            case 19:
                return TransferFunctions.decodeCurve(TransferFunctions.curveParameters, value);
            case 20:
                return TransferFunctions.encodeAltCurve(TransferFunctions.altCurveParameters, value);
            default:
                return TransferFunctions.decodeAltCurve(TransferFunctions.altCurveParameters, value);
        }
    }

    @Override
    public void cancel() {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure removes any check from the cast to T, so the Throwable is rethrown as it is; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    /** A failed {@code require}: throws IllegalArgumentException with the message. */
    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed {@code check}: throws IllegalStateException with the message. */
    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentObject(Object detail) {
        throw new IllegalArgumentException(String.valueOf(detail));
    }

    public static void throwIllegalArgumentInt(int number, String prefix) {
        throw new IllegalArgumentException(prefix + number);
    }

    /** The state-machine guard of a compiled suspend lambda (a resume with no matching label). */
    public static void throwDefault(String message) {
        throw new IllegalStateException(message);
    }
}
