/*
 * Maps paidOptions into two optional strings, which stay null when their elements are missing.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "paidOptions", strict = false)
public class RPaidOptions {

	@Element(name = "taxiSharingApp", required = false)
	public String taxiSharingApp;

	@Element(name = "serviceLevelsDateTz", required = false)
	public String serviceLevelsDateTz;
}
