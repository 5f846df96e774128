/*
 * Maps an address element. The numbered children l2 to l6 feed the named fields, for example the
 * l4 child fills street and the l6 child fills postalCode.
 */
package fr.quarevan.app.data.net.entity.user;

import fr.quarevan.app.data.net.entity.location.RPos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "address", strict = false)
public class RAddress
{
	@Element(required = false, name = "id")
	public String id;

	@Element(required = false, name = "l2")
	public String suppName;

	@Element(required = false, name = "l3")
	public String suppAddress;

	@Element(required = false, name = "l4")
	public String street;

	@Element(required = false, name = "l5")
	public String pob;

	@Element(required = false, name = "l6")
	public String postalCode;

	/**
	 * A primitive int, so a missing nbr reads as 0.
	 */
	@Element(required = false, name = "nbr")
	public int nbr;

	@Element(required = false, name = "disp")
	public String disp;

	/**
	 * Position block, null when the address carries none.
	 */
	@Element(required = false, name = "pos")
	public RPos pos;
}
