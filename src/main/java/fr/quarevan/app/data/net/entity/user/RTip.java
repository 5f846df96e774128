/*
 * Holds the three optional tip amounts that Simple XML reads from a tip element; unknown child
 * elements are ignored and absent ones stay null.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "tip", strict = false)
public class RTip {

	@Element(required = false, name = "tipAmount")
	public Float tipAmount;

	@Element(required = false, name = "initialTipAmount")
	public Float initialTipAmount;

	@Element(required = false, name = "maxTipAmount")
	public Float maxTipAmount;
}
