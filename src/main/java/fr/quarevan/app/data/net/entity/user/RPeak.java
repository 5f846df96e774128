/*
 * Maps one peak interval. Both start and end attributes are required, so a peak missing either
 * fails the parse.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "peak", strict = false)
public class RPeak {

	@Attribute(name = "start")
	public String start;

	@Attribute(name = "end")
	public String end;
}
