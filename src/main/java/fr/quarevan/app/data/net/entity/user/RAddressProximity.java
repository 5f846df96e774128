/*
 * Maps addressProximity into one radius, which reads as 0 when the element is missing.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "addressProximity", strict = false)
public class RAddressProximity {

	@Element(required = false, name = "radius")
	public int radius;
}
