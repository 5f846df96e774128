/*
 * Maps an accountChgRsp error reply into a message id attribute and a reason.
 */
package fr.quarevan.app.data.net.entity.user;

import java.lang.ref.ReferenceQueue;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "accountChgRsp", strict = false)
public class PutUserErrorResponse {

	private static final String TAG = ReferenceQueue.class.getSimpleName();

	/**
	 * Both the msgId attribute and the reason element are required, so a reply lacking either
	 * fails to parse.
	 */
	@Attribute(name = "msgId")
	public String msgId;

	@Element(name = "reason")
	public String reason;
}
