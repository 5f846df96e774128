/*
 * Collects every partner element directly under partnersList; when none is present the list stays
 * null rather than empty.
 */
package fr.quarevan.app.data.net.entity.hub;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "partnersList", strict = false)
public class PartnerListResponse {

    @ElementList(inline = true, required = false )
    public List<RPartner> partnerList;
}
