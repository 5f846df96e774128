/*
 * Maps creditCards into a validity margin, kept as text and not parsed into a number.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "creditCards", strict = false)
public class RCreditCards {

	@Element(required = false, name = "validityMargin")
	public String validityMargin;

}
