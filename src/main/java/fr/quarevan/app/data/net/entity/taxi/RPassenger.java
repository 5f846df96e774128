/*
 * Passenger contact with required name and tel elements, where tel binds to phone. If either
 * element is missing, parsing fails.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "passenger", strict = false)
public class RPassenger {
    @Element(name = "name")
    public String name;

    @Element(name = "tel")
    public String phone;
}
