/*
 * Maps radar params into a driver state string and two limits.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "params", strict = false)
public class RParams {

	@Element(required = false, name = "drvState")
	public String drvState;

	/**
	 * Both int limits read as 0 when their elements are missing.
	 */
	@Element(required = false, name = "gpsMax")
	public int gpsMax;

	@Element(required = false, name = "nMax")
	public int nMax;
}
