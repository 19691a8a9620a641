/*
 * An Android log sink that checks Log.isLoggable for its tag before building a message, so the
 * message callback runs only when that level is enabled. It then writes through the matching Log
 * method. The same object also serves as a text-match filter keyed on its tag, and kind picks how
 * toString renders that tag.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class DebugLogger implements LogSink, MatchCallback {
    /**
     * Chooses the toString format. The no-argument constructor sets 4, which falls to the default
     * format, and leaves tag null.
     */
    public final int kind;
    public String tag;

    public DebugLogger() {
        this.kind = 4;
    }

    public DebugLogger(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final void debug(final ClickHandler clickHandler) {
        log(LogLevel.DEBUG, new DispatchLambda6(5, clickHandler));
    }

    @Override
    public final boolean filter(CharSequence charSequence, int start, int end, CodepointTable codepointTable) {
        if (TextUtils.equals(charSequence.subSequence(start, end), tag)) {
            codepointTable.hash = (codepointTable.hash & 3) | 4;
            return false;
        }
        return true;
    }

    /**
     * Ordinals 0 to 4 map to Android priorities 2 to 6, VERBOSE through ERROR. Ordinal 5 is
     * accepted but never logs, and any other ordinal goes to ComposeFallback.noWhenBranch.
     */
    public final void log(final LogLevel level, final Callback callback) {
        boolean isDebug = false;
        String localTag = tag;
        switch (level.ordinal()) {
            case 0:
                isDebug = Log.isLoggable(localTag, 2);
                break;
            case 1:
                isDebug = Log.isLoggable(localTag, 3);
                break;
            case 2:
                isDebug = Log.isLoggable(localTag, 4);
                break;
            case 3:
                isDebug = Log.isLoggable(localTag, 5);
                break;
            case 4:
                isDebug = Log.isLoggable(localTag, 6);
                break;
            case 5:
                break;
            default:
                ComposeFallback.noWhenBranch();
                return;
        }

        if (isDebug) {
            // The callback fills a fresh LogMessage, whose message and throwable go to the same
            // priority that was checked above.
            LogMessage logMessage = new LogMessage();
            callback.transform(logMessage);
            switch (level.ordinal()) {
                case 0:
                    Log.v(localTag, logMessage.message, logMessage.throwable);
                    return;
                case 1:
                    Log.d(localTag, logMessage.message, logMessage.throwable);
                    return;
                case 2:
                    Log.i(localTag, logMessage.message, logMessage.throwable);
                    return;
                case 3:
                    Log.w(localTag, logMessage.message, logMessage.throwable);
                    return;
                case 4:
                    Log.e(localTag, logMessage.message, logMessage.throwable);
                    return;
                case 5:
                    return;
                default:
                    ComposeFallback.noWhenBranch();
                    return;
            }
        }

    }

    /**
     * Logs at ERROR level with the given throwable attached. error reaches this with a null
     * throwable.
     */
    public final void logError(Throwable e, final ClickHandler clickHandler) {
        log(LogLevel.ERROR, new DispatchLambda3(clickHandler, e, 15));
    }

    @Override
    public final void error(ClickHandler clickHandler) {
        logError(null, clickHandler);
    }

    @Override
    public final void errorWithCause(Throwable e, ClickHandler clickHandler) {
        logError(e, clickHandler);
    }

    @Override
    public final void info(final ClickHandler clickHandler) {
        log(LogLevel.INFO, new DispatchLambda6(6, clickHandler));
    }

    @Override
    public final void trace(final ClickHandler clickHandler) {
        log(LogLevel.TRACE, new DispatchLambda6(4, clickHandler));
    }

    @Override
    public final Object unwrap() {
        return this;
    }

    /**
     * Kind 3 gives Phase('tag') and kind 5 gives <tag>; any other kind uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "Phase('" + tag + "')";
            case 5:
                return '<' + tag + '>';
            default:
                return super.toString();

        }
    }
}
