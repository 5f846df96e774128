/*
 * Maps an accountRsp reply.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "accountRsp", strict = false)
public class AccountResponse {

	/**
	 * Both elements are required, so a reply missing either accountId or appKey fails to parse.
	 */
	@Element(name = "accountId")
	public String accountId;

	@Element(name = "appKey")
	public String appKey;

}
