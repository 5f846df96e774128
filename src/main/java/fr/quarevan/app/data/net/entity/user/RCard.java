/*
 * Maps a card element from the wallet: id, number, type and validity, all optional strings.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "card", strict = false)
public class RCard {

	@Element(required = false, name = "cardId")
	public String cardId;

	@Element(required = false, name = "cardNum")
	public String cardNum;

	@Element(required = false, name = "cardType")
	public String type;

	@Element(required = false, name = "validThru")
	public String validThru;

	/**
	 * Read from an attribute, not a child element; a missing active attribute leaves the flag
	 * false.
	 */
	@Attribute(required = false, name = "active")
	public boolean isActive;
}
