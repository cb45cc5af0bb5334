/*
 * Turns class names into logger names of at most 23 characters and hands out one
 * AndroidLoggerAdapter per resulting name. getLogger first abbreviates, which shortens package
 * segments or else falls back to truncateName. It then caches the adapter in a concurrent map
 * keyed by the abbreviated name.
 */
package logging.android;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.impl.AndroidLoggerAdapter;

public class AndroidLoggerFactory implements ILoggerFactory {

    public static final String NULL_NAME = "null";

    public static final int MAX_NAME_LENGTH = 23;

    private final ConcurrentMap<String, Logger> loggers = new ConcurrentHashMap<String, Logger>();


    /**
     * Keeps the last dotted segment when it fits, else returns '*' plus the last 22 characters.
     * For example, a 30-character name without dots yields '*' followed by its characters from
     * index 8 on. Only called with names longer than 23.
     */
    private static String truncateName(String name) {
        final int length = name.length();
        final int lastDot = name.lastIndexOf('.');
        if (lastDot != -1) {
            if (length - (lastDot + 1) <= MAX_NAME_LENGTH) {
                return name.substring(lastDot + 1);
            }
        }
        return '*' + name.substring(length - (MAX_NAME_LENGTH - 1));
    }

    /**
     * Shortens every package segment to its first letter (plus '*' if it was longer)
     * and falls back to {@link #truncateName(String)} when the result is still too long.
     */
    public static String abbreviate(final String name) {
        if (name == null) {
            return NULL_NAME;
        }
        final int length = name.length();
        if (length <= MAX_NAME_LENGTH) {
            return name;
        }

        final StringBuilder sb = new StringBuilder(26);
        int start = 0;
        int currentLen = 0;
        int i;
        while ((i = name.indexOf('.', start)) != -1) {
            sb.append(name.charAt(start));
            if (i - start > 1) {
                sb.append('*');
            }
            sb.append('.');
            start = i + 1;
            currentLen = sb.length();
            if (currentLen > MAX_NAME_LENGTH) {
                return truncateName(name);
            }
        }

        // currentLen == 0 if name has no dot
        if (currentLen != 0 && currentLen + (length - start) <= MAX_NAME_LENGTH) {
            sb.append(name, start, length);
            return sb.toString();
        }
        return truncateName(name);
    }

    @Override
    public Logger getLogger(String name) {
        final String loggerName = abbreviate(name);

        Logger logger = loggers.get(loggerName);
        if (logger == null) {
            logger = new AndroidLoggerAdapter(loggerName);
            // putIfAbsent settles a race between threads so every caller gets the same adapter;
            // distinct full names that abbreviate alike also share one.
            Logger prev = loggers.putIfAbsent(loggerName, logger);
            return prev == null ? logger : prev;
        }
        return logger;
    }

}
