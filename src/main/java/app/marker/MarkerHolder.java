package app.marker;

import org.slf4j.IMarkerFactory;
import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.Util;
import org.slf4j.impl.StaticMarkerBinder;

/**
 * Holds the slf4j marker factory chosen once, when the class is loaded.
 */
public class MarkerHolder {

    /**
     * Assigned by the static initializer below. It is public and non-final, so any class can read
     * it or replace it.
     */
    public static IMarkerFactory markerFactory;

    static {
        // A NoClassDefFoundError here means no StaticMarkerBinder is on the class path, and the
        // handler below switches to the basic factory.
        try {
            markerFactory = bindMarkerFactory();
        } catch (NoClassDefFoundError e) {
            // no static binder available, fall back to the basic factory
            markerFactory = new BasicMarkerFactory();
        } catch (Exception e) {
            // Any other exception is only reported. No factory is assigned on this path, so
            // markerFactory keeps its default of null.
            Util.report("Unexpected failure while binding MarkerFactory", e);
        }
    }

    /**
     * Gets the marker factory from the static binder, falling back to its
     * SINGLETON field when getSingleton() is not available.
     *
     * @throws NoClassDefFoundError in case StaticMarkerBinder is not on the class path
     */
    public static IMarkerFactory bindMarkerFactory() throws NoClassDefFoundError {
        try {
            // getSingleton() is tried first. A binder class without that method raises
            // NoSuchMethodError at link time, which is caught below.
            return StaticMarkerBinder.getSingleton().getMarkerFactory();
        } catch (NoSuchMethodError e) {
            return StaticMarkerBinder.SINGLETON.getMarkerFactory();
        }
    }

    /**
     * Return a Marker instance of the given name from the bound factory.
     *
     * @param name the name of the marker to be returned
     * @return a named Marker instance
     */
    public static Marker getNamedMarker(String name) {
        return markerFactory.getMarker(name);
    }

    /**
     * Returns the same field that callers can also read directly.
     */
    public static IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    /**
     * Create a marker of the given name.
     *
     * @param name the name of the marker
     */
    public static Marker createMarker(String name) {
        return markerFactory.getDetachedMarker(name);
    }

}
