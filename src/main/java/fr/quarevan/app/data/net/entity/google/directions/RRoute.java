package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "route", strict = false)
public class RRoute {

    @Element(name = "summary", required = false)
    public String summary;

    @Element(name = "copyrights", required = false)
    public String copyrights;

    @Element(name = "bounds")
    public RBounds bounds;

    @Element(name = "overview_polyline", required = false)
    public RPolyline overviewPolyline;

    /**
     * Only one leg element is bound, so this binding expects a route with a single leg.
     */
    @Element(name = "leg")
    public RLeg leg;
}
