/*
 * Adapts level-specific logging calls to a Logger3 delegate. Each call wraps its message source in
 * a lambda, and log builds the message only when the delegate reports that level enabled, then
 * sends the message and throwable to the matching delegate method. The no-argument constructor
 * takes the logger named after ClientConfig2. When mismatch detection is on, it also finds the
 * requesting class on the stack and reports when that class is not ClientConfig2 or a supertype of
 * it.
 */
package unnamed;

public final class Slf4jLogger implements LoggerAdapter, MessagePrinter {
    public final Logger3 delegate;

    public Slf4jLogger() {
        // Reading the state makes sure the factory is initialised first
        int initializationState = LoggerFactory.initializationState;
        Logger3 logger = LoggerFactory.getLogger(ClientConfig2.class.getName());
        // Report when the logger name differs from the class that requested it
        if (LoggerFactory.detectLoggerNameMismatch) {
            // A ClassContextSecurityManager is created at most once and cached in Util. If
            // creation throws SecurityException, the attempt flag still stops later retries and no
            // caller check is done.
            ClassContextSecurityManager securityManager = Util.securityManager;
            Class callerClass = null;
            if (securityManager == null) {
                if (Util.securityManagerCreationAttempted) {
                    securityManager = null;
                } else {
                    securityManager = null;
                    try {
                        securityManager = new ClassContextSecurityManager();
                    } catch (SecurityException e) {}
                    Util.securityManager = securityManager;
                    Util.securityManagerCreationAttempted = true;
                }
            }
            if (securityManager != null) {
                Class[] classContext = securityManager.getClassContext();
                String name = Util.class.getName();
                int i;
                // Scans for Util's own frame; the class two entries after it is taken as the
                // caller.
                for (i = 0; i < classContext.length && !name.equals(classContext[i].getName()); i++) {}
                if (i >= classContext.length) {
                    ErrorReporter.illegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                    throw null;
                }
                i += 2;
                if (i >= classContext.length) {
                    ErrorReporter.illegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                    throw null;
                }
                callerClass = classContext[i];
            }
            // Reported only when a caller was found and it is not ClientConfig2 or one of its
            // supertypes.
            if (callerClass != null && !callerClass.isAssignableFrom(ClientConfig2.class)) {
                ConsoleReporter.report("Detected logger name mismatch. Given name: \"" + logger.getName() + "\"; computed name: \""
                        + callerClass.getName() + "\".");
                ConsoleReporter.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
            }
        }
        delegate = logger;
    }

    public Slf4jLogger(Logger3 logger3) {
        this.delegate = logger3;
    }

    @Override
    public void debug(ValueSource valueSource) {
        // trace, debug and info each wrap the source in DispatchLambda6 with a different first
        // argument and route it through log.
        DispatchLambda6 dispatchLambda6 = new DispatchLambda6(5, valueSource);
        log(Level.DEBUG, dispatchLambda6);
    }

    public void log(Level level, ValueTransform function1) {
        // Ordinals 0 to 4 map to trace, debug, info, warn and error; ordinal 5 is never enabled,
        // and any other value goes to Failures.noWhenBranchMatched.
        int ordinal = level.ordinal();
        Logger3 logger3 = this.delegate;
        boolean enabled;
        switch (ordinal) {
            case 0:
                enabled = logger3.isTraceEnabled(null);
                break;
            case 1:
                enabled = logger3.isDebugEnabled(null);
                break;
            case 2:
                enabled = logger3.isInfoEnabled(null);
                break;
            case 3:
                enabled = logger3.isWarnEnabled(null);
                break;
            case 4:
                enabled = logger3.isErrorEnabled(null);
                break;
            case 5:
                enabled = false;
                break;
            default:
                Failures.noWhenBranchMatched();
                return;
        }
        if (enabled) {
            // The collector is filled only after the level check, so the message is never built
            // when the level is off.
            MessageCollector messageCollector = new MessageCollector();
            function1.transform(messageCollector);
            String message = messageCollector.message;
            Throwable throwable = messageCollector.throwable;
            switch (level.ordinal()) {
                case 0:
                    logger3.trace(null, message, throwable);
                    return;
                case 1:
                    logger3.debug(null, message, throwable);
                    return;
                case 2:
                    logger3.info(null, message, throwable);
                    return;
                case 3:
                    logger3.warn(null, message, throwable);
                    return;
                case 4:
                    logger3.error(null, message, throwable);
                    return;
                case 5:
                    return;
                default:
                    Failures.noWhenBranchMatched();
                    return;
            }
        }
    }

    @Override
    public void error(ValueSource valueSource) {
        // Passes a null throwable, so both error overloads share logError.
        logError(null, valueSource);
    }

    @Override
    public void error(Throwable th, ValueSource valueSource) {
        logError(th, valueSource);
    }

    @Override
    public void trace(ValueSource valueSource) {
        DispatchLambda6 dispatchLambda6 = new DispatchLambda6(4, valueSource);
        log(Level.TRACE, dispatchLambda6);
    }

    @Override
    public void info(ValueSource valueSource) {
        DispatchLambda6 dispatchLambda6 = new DispatchLambda6(6, valueSource);
        log(Level.INFO, dispatchLambda6);
    }

    public void logError(Throwable th, ValueSource valueSource) {
        // Source and throwable go into one DispatchLambda3, so the throwable reaches log through
        // the same lambda as the message.
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(valueSource, th, 15);
        log(Level.ERROR, dispatchLambda3);
    }

    @Override
    public void print(String str) {
        // print goes straight to the delegate, with no level check.
        this.delegate.print(str);
    }
}
