/*
 * Provides one process-wide AndroidLoggerFactory through a singleton binder, and reports that
 * factory's class name for the LoggerFactoryBinder contract.
 */
package logging.android;

import logging.api.LoggerFactoryBinder;

import org.slf4j.ILoggerFactory;

public class AndroidLoggerFactoryBinder implements LoggerFactoryBinder {

    private static final AndroidLoggerFactoryBinder SINGLETON = new AndroidLoggerFactoryBinder();

    public static String REQUESTED_API_VERSION = "1.6.99";


    /**
     * Not a compile-time constant, so it is still null while SINGLETON's constructor runs; the
     * constructor must not read it.
     */
    private static final String FACTORY_CLASS_NAME = AndroidLoggerFactory.class.getName();

    private final ILoggerFactory loggerFactory;


    private AndroidLoggerFactoryBinder() {
        loggerFactory = new AndroidLoggerFactory();
    }

    public static AndroidLoggerFactoryBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public String getLoggerFactoryClassStr() {
        return FACTORY_CLASS_NAME;
    }
}
