/*
 * Holds the required points element of a polyline, kept as raw text.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RPolyline {

    @Element(name = "points")
    public String points;
}
