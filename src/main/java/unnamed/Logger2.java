package unnamed;

import java.io.EOFException;

/**
 * WorkManager's logger (androidx.work.Logger) and the failure helpers of the compiled Kotlin code
 * (require / error / EOF); the failure helpers throw and never return normally.
 */
public final class Logger2 {
    private Logger2() {
    }

    /**
     * getInstance below is the same call under another name; both give WorkManager's current
     * logger.
     */
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }

    public static androidx.work.Logger getInstance() {
        return androidx.work.Logger.get();
    }

    // --- log tags ("WM-" + name, cut to the platform limit)
    public static String tagWithPrefix(String name) { return androidx.work.Logger.tagWithPrefix(name); }
    /**
     * These names are aliases of tagWithPrefix and give the same tag for the same name.
     */
    public static String tagOf(String name) { return androidx.work.Logger.tagWithPrefix(name); }
    public static String tagFor(String name) { return androidx.work.Logger.tagWithPrefix(name); }
    public static String tag(String name) { return androidx.work.Logger.tagWithPrefix(name); }
    public static String makeTag(String name) { return androidx.work.Logger.tagWithPrefix(name); }
    public static String j(String name) { return androidx.work.Logger.tagWithPrefix(name); }

    // --- require(...) failures
    public static void fail(String message) { throw new IllegalArgumentException(message); }
    /** The throw the compiler places after a call that never returns (part 06's StreamingTextParser). */
    public static void fail() { throw new kotlin.KotlinNothingValueException(); }
    /**
     * Same throw as fail(String): IllegalArgumentException, and it never returns.
     */
    public static void invalidArgument(String message) { throw new IllegalArgumentException(message); }
    public static void report(String message) { throw new IllegalArgumentException(message); }

    // --- error(...) failures
    public static void error(String message) { throw new IllegalStateException(message); }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing before the
     * throw.
     */
    public static void logError(Object message) { throw new IllegalStateException(String.valueOf(message)); }

    /**
     * The cause is kept, so its stack trace shows under the state error.
     */
    public static void log(String message, Throwable cause) { throw new IllegalStateException(message, cause); }

    /** The source ended before the expected bytes: okio's EOFException (unchecked here, as in Kotlin). */
    public static void endOfStream() {
        // sneakyThrow lets the checked EOFException leave a method that declares no throws clause.
        Logger2.<RuntimeException>sneakyThrow(new EOFException());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // The cast is not checked at run time, so the Throwable is thrown as itself whatever T is.
        throw (T) t;
    }

    /** Throws IndexOutOfBoundsException with the message (a precondition on an index failed). */
    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message (a require() failed). */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A warning of the app's own code to the platform log. */
    public static void warn(String message) { android.util.Log.w("ChatEngine", message); }
}
