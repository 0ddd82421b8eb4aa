package com.cisco.log;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the cluster server's logging facility. It hands every message on to
 * java.util.logging under the facility name: DEBUG as FINE, XDEBUG2 as FINEST, and a catalogue
 * message log(id, args) as INFO. The debug levels are off unless java.util.logging is configured
 * to show them.
 */
public class Log {

    private final Logger logger;

    private Log(String facility) {
        logger = Logger.getLogger(facility);
    }

    public static Log getLog(String facility) {
        return new Log(facility);
    }

    public boolean isEnabled(int level) {
        return logger.isLoggable(toLevel(level));
    }

    public void debug(String message) {
        logger.log(Level.FINE, message);
    }

    public void debug(int level, String message) {
        logger.log(toLevel(level), message);
    }

    public void debug(String message, Throwable cause) {
        logger.log(Level.FINE, message, cause);
    }

    public void debug(int level, String message, Throwable cause) {
        logger.log(toLevel(level), message, cause);
    }

    public void log(String messageId, Object[] args) {
        logger.log(Level.INFO, messageId + " " + Arrays.toString(args));
    }

    private static Level toLevel(int level) {
        return level == LogLevels.XDEBUG2 ? Level.FINEST : Level.FINE;
    }
}
