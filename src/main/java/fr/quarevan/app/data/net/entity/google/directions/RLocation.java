/*
 * Latitude and longitude, read as raw strings from the required lat and lng elements.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RLocation {

    @Element(name = "lat")
    public String lat;

    @Element(name = "lng")
    public String lng;
}
