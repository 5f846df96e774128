/*
 * Maps an addrListRsp reply into a list of addresses.
 */
package fr.quarevan.app.data.net.entity.user;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "addrListRsp", strict = false)
public class AddressListResponse
{
	/**
	 * Entries sit directly under addrListRsp with no wrapper, and the list is not marked optional.
	 */
	@ElementList(inline = true)
	public List<RAddress> addressList;
}
