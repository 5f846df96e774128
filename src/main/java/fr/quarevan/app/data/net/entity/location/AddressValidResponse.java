/*
 * Collects each Address element found directly under AddrListcRsp into the list, in document
 * order.
 */
package fr.quarevan.app.data.net.entity.location;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AddrListcRsp", strict = false)
public class AddressValidResponse {

    @ElementList(inline = true)
    public List<RAddressValid> address;
}
