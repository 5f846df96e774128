/*
 * Root of a Google Directions XML reply. The status element is required. The geocoded_waypoint
 * elements sit inline, directly under the root, and are collected into waypointList; that list is
 * optional. A single route element is read into route.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DirectionsResponse", strict = false)
public class DirectionsResponse {

    @Element(name = "status")
    public String status;

    /**
     * The entries are matched by RGeocodedWaypoint's root name, geocoded_waypoint, because no
     * entry name is given here.
     */
    @ElementList(inline = true, required = false)
    public List<RGeocodedWaypoint> waypointList;

    @Element(name = "route", required = false)
    public RRoute route;


}
