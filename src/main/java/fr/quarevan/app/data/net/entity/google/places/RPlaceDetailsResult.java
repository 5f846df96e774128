/*
 * Maps a place details result: optional address text, address components, id, name and types, plus
 * a required geometry whose nested location carries lat and lng as text.
 */
package fr.quarevan.app.data.net.entity.google.places;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "result", strict = false)
public class RPlaceDetailsResult {

    @Element(name = "formatted_address", required = false)
    public String formattedAddress;
    /**
     * Inline with no entry name, so entries are read from sibling address_component elements named
     * by RAddressComponent's root.
     */
    @ElementList(inline = true, required = false)
    public List<RAddressComponent> addressComponent;
    @Root(name = "geometry", strict = false)
    public static class Geometry {

        @Root(name = "location", strict = false)
        public static class Location {
            @Element(name = "lat")
            public String lat;
            @Element(name = "lng")
            public String lng;
        }

        @Element(name = "location")
        public Location location;
    }
    /**
     * Unlike most fields here, geometry is required; a result without it, or a location missing
     * lat or lng, fails to parse.
     */
    @Element(name = "geometry")
    public Geometry geometry;
    @Element(name = "place_id", required = false)
    public String id;
    @Element(name = "name", required = false)
    public String name;
    @ElementList(inline = true, name = "type", entry = "type", required = false)
    public List<String> typeList;

}
