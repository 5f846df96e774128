/*
 * Maps a refresh element into a period and a distance, both reading 0 when missing.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "refresh", strict = false)
public class RRefresh {

	@Element(required = false, name = "period")
	public int period;

	@Element(required = false, name = "distance")
	public int distance;
}
