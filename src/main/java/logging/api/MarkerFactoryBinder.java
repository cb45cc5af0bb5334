/*
 * Contract for handing out a marker factory and naming its class.
 */
package logging.api;

import org.slf4j.IMarkerFactory;

public interface MarkerFactoryBinder {

    public IMarkerFactory getMarkerFactory();


    public String getMarkerFactoryClassStr();
}
