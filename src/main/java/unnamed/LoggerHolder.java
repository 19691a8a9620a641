/*
 * Wraps a java.util.logging Logger that is looked up by name at construction.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public final Logger logger;
    public LoggerHolder(String loggerName) {
        Logger logger2 = Logger.getLogger(loggerName);
        this.logger = logger2;
    }
}
