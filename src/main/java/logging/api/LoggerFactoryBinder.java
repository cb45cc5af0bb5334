/*
 * Contract for handing out a logger factory and naming its class.
 */
package logging.api;

import org.slf4j.ILoggerFactory;

public interface LoggerFactoryBinder {


    ILoggerFactory getLoggerFactory();

    public String getLoggerFactoryClassStr();
}
