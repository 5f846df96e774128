/*
 * One step inside a leg. Distance, duration, polyline and the start and end locations are
 * required. The html_instructions, maneuver and travel_mode elements are optional and stay null
 * when they are absent.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "step", strict = false)
public class RStep {

    @Element(name = "distance")
    public RDistanceDuration distance;

    @Element(name = "duration")
    public RDistanceDuration duration;

    @Element(name = "end_location")
    public RLocation endLocation;

    @Element(required = false, name = "html_instructions")
    public String htmlInstructions;

    @Element(required = false, name = "maneuver")
    public String maneuver;

    @Element(required = false, name = "travel_mode")
    public String travelMode;

    /**
     * This is the step's own polyline, separate from the route-level overview_polyline held in
     * RRoute.
     */
    @Element(name = "polyline")
    public RPolyline polyline;

    @Element(name = "start_location")
    public RLocation startLocation;

}
