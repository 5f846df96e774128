/*
 * Common shape for both distance and duration: a raw value string and a display text, both
 * required.
 */
package fr.quarevan.app.data.net.entity.google.directions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class RDistanceDuration {

    @Element(name = "value")
    public String value;

    @Element(name = "text")
    public String text;
}
