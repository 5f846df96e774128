/*
 * Bounding box of a route, made of two required corner locations: northeast and southwest.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RBounds {

    @Element(name = "northeast")
    public RLocation northeast;

    @Element(name = "southwest")
    public RLocation southwest;
}
