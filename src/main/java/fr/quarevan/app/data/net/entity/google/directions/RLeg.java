/*
 * One leg of a route. Its distance, duration, start and end addresses and start and end locations
 * are all required, and its steps follow inline. Because strict is false, elements not listed here
 * are skipped.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "leg", strict = false)
public class RLeg {

    @Element(name = "distance")
    public RDistanceDuration distance;

    @Element(name = "duration")
    public RDistanceDuration duration;

    @Element(name = "end_address")
    public String endAddress;

    @Element(name = "end_location")
    public RLocation endLocation;

    @Element(name = "start_address")
    public String startAddress;

    @Element(name = "start_location")
    public RLocation startLocation;

    /**
     * Step elements sit directly under leg and are matched by RStep's root name, step. The list is
     * required, so a leg with no step element fails to parse.
     */
    @ElementList(inline = true)
    public List<RStep> steps;
}
