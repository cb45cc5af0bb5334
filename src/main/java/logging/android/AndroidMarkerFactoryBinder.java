/*
 * Supplies a single BasicMarkerFactory through a singleton binder, reachable through the public
 * SINGLETON field or getSingleton(), which return the same object.
 */
package logging.android;

import logging.api.MarkerFactoryBinder;

import org.slf4j.IMarkerFactory;
import org.slf4j.helpers.BasicMarkerFactory;

public class AndroidMarkerFactoryBinder implements MarkerFactoryBinder {

    public static final AndroidMarkerFactoryBinder SINGLETON = new AndroidMarkerFactoryBinder();


    public final IMarkerFactory markerFactory;

    private AndroidMarkerFactoryBinder() {
        markerFactory = new BasicMarkerFactory();
    }

    public static AndroidMarkerFactoryBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    @Override
    public String getMarkerFactoryClassStr() {
        // Reports the class of the factory built in the constructor, so the two must change
        // together.
        return BasicMarkerFactory.class.getName();
    }

}
