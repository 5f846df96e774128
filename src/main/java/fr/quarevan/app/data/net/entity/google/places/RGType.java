/*
 * Holds the bare text of one type element as a string.
 */
package fr.quarevan.app.data.net.entity.google.places;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "type", strict = false)
public class RGType {

    @Text
    public String type;
}
