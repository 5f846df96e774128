/*
 * Holds one matched_substring as an integer offset and length; both are required, so a missing one
 * rejects parsing.
 */
package fr.quarevan.app.data.net.entity.google.places;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "matched_substring", strict = false)
public class RMatchedSubstring {

    @Element(name = "length")
    public int length;
    @Element(name = "offset")
    public int offset;
}
