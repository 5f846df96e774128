/*
 * Wraps a partnerSvcRsp reply. Its optional partnerSvcs element expands into an RPartnerServices
 * list, and the field is null when that element is absent.
 */
package fr.quarevan.app.data.net.entity.partner;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "partnerSvcRsp", strict = false)
public class PartnerSvcResponse {

    @Element(name = "partnerSvcs", required = false)
    public RPartnerServices partnerSvcs;
}
