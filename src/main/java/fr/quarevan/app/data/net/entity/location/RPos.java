/*
 * Holds Lat and Lon as optional text; the element name comes from the field that refers to this
 * class.
 */
package fr.quarevan.app.data.net.entity.location;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RPos {

    @Element(name = "Lat", required = false)
    public String latitude;
    @Element(name = "Lon", required = false)
    public String longitude;
}
