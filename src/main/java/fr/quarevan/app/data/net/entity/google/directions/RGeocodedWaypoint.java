/*
 * Binds one geocoded_waypoint element. Through @Path, the text of its nested type element goes
 * into type. The place_id element is optional, and other children are ignored.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "geocoded_waypoint", strict = false)
public class RGeocodedWaypoint {

    @Text(required = false)
    @Path("type")
    public String type;

    @Element(name = "place_id", required = false)
    public String placeId;
}
