/*
 * One ref entry from a reference list. The id element is required, so a ref without it fails
 * parsing, while lbl may be absent and then stays null.
 */
package fr.quarevan.app.data.net.entity.reference;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ref", strict = false)
public class RReference {

    @Element(name = "id")
    public String id;

    @Element(name = "lbl", required = false)
    public String lbl;
}
