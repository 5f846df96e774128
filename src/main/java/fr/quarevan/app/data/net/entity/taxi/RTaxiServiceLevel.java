/*
 * One serviceLevel entry inside compatibility: an optional id attribute and a vehicles element
 * read as plain text. This differs from the RVehicles list used in servicelevels.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "serviceLevel", strict = false)
public class RTaxiServiceLevel {

    @Attribute(name = "id", required = false)
    public String id;

    @Element(name = "vehicles", required = false)
    public String vehicles;
}
