/*
 * Builds three shared values when the class is initialized. The first is a logger named after
 * BaseSupplier's class name, cut at a LoggerNameResolver marker. The second is a 60-second
 * timeout. The third is an ExceptionDeferred completed with Unit before it is published.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public abstract class LogConfig {
    public static final AppLogger logger;
    public static final long timeout;
    public static final ExceptionDeferred signals;

    static {
        int state = LoggingBootstrap.state;
        List markers = LoggerNameResolver.MARKERS;
        String name = CoroutineUtils.toJavaClass(TypeReflector.kotlinClass(BaseSupplier.class)).getName();
        Iterator it = LoggerNameResolver.MARKERS.iterator();
        // Cut the class name at the first known marker
        while (it.hasNext()) {
            // Markers are tried in list order, and only the first one found cuts the name. If none
            // is found, the full class name is used. Example: a first hit at index 12 keeps the
            // first 12 characters.
            int index = StringUtils.indexOf(name, (String) it.next(), 0, false, 6);
            if (index != -1) {
                name = name.substring(0, index);
                break;
            }
        }
        LoggerProvider provider = LoggerRegistry.INSTANCE;
        logger = LoggerRegistry.INSTANCE.getLogger(name);
        Lock lock = TimeConstants.lock;
        timeout = Durations.of(60, DurationUnit.SECONDS);
        Unit unit = Unit.INSTANCE;
        ExceptionDeferred exceptionDeferred = new ExceptionDeferred();
        exceptionDeferred.complete(unit);
        exceptionDeferred.complete(unit);
        signals = exceptionDeferred;
    }
}
