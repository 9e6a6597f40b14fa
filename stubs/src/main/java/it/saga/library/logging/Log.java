/* Stand-in for the backend library it.saga.*: logging, written to java.util.logging. */
package it.saga.library.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    private final Logger logger;

    private Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    public static Log getLog(Class<?> clazz) {
        return new Log(clazz.getName());
    }

    public boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    public void trace(Object message) {
        logger.finest(String.valueOf(message));
    }

    public void debug(Object message) {
        logger.fine(String.valueOf(message));
    }

    public void info(Object message) {
        logger.info(String.valueOf(message));
    }

    public void warn(Object message) {
        logger.warning(String.valueOf(message));
    }

    public void error(Object message) {
        logger.severe(String.valueOf(message));
    }

    public void error(Object message, Throwable t) {
        logger.log(Level.SEVERE, String.valueOf(message), t);
    }
}
