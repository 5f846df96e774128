/*
 * Maps a paymentType element: its text becomes value, and the id and msgId attributes are read
 * separately. All three are optional.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "paymentType", strict = false)
public class RPaymentType {

	@Text(required = false)
	public String value;

	@Attribute(required = false, name = "id")
	public String id;

	@Attribute(required = false, name = "msgId")
	public String msgId;
}
