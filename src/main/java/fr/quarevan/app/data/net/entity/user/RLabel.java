/*
 * Maps a labels element. With no names given, each child element takes the field's own name, such
 * as interstit1 or recap. Missing ones stay null.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RLabel {

	@Element(required = false)
	public String interstit1;

	@Element(required = false)
	public String interstit2;

	@Element(required = false)
	public String recap;

	@Element(required = false)
	public String profil;

}
