/*
 * Holds a partner count attribute together with the inline partnerSvc items.
 */
package fr.quarevan.app.data.net.entity.partner;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "partnerSvcs", strict = false)
public class RPartnerServices {

    /**
     * This is a primitive int, so a missing nbPartners attribute leaves it at 0. The count is read
     * as sent, separately from the list's size.
     */
    @Attribute(name = "nbPartners", required = false)
    public int nbPartners;

    @ElementList(inline = true,required = false)
    public List<RPartnerServiceItem> partnerServiceItemList;
}
