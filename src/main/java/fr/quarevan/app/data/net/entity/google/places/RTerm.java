/*
 * Holds one term of a prediction: its required integer offset and its value text.
 */
package fr.quarevan.app.data.net.entity.google.places;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "term", strict = false)
public class RTerm {

    @Element(name = "offset")
    public int offset;
    @Element(name = "value")
    public String value;
}
