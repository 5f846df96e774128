/*
 * Maps the radar config into its params and refresh blocks, either of which may be null.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "radar", strict = false)
public class RRadar {

	@Element(required = false, name = "params")
	public RParams params;

	@Element(required = false, name = "refresh")
	public RRefresh refresh;
}
