/*
 * One partnerSvc entry. The element's text content becomes value, and its optional id attribute
 * becomes id, which stays null when the attribute is missing.
 */
package fr.quarevan.app.data.net.entity.partner;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "partnerSvc", strict = false)
public class RPartnerServiceItem {
    @Text
    public String value;

    @Attribute(name = "id", required = false)
    public String id;
}
