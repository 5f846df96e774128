/*
 * Maps one loyaltyPoint element: a required expires attribute plus the element's own text.
 */
package fr.quarevan.app.data.net.entity.loyalty;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "loyaltyPoint", strict = false)
public class RestLoyaltyExpiration {

    /**
     * Required attribute, so a loyaltyPoint without expires makes the whole parse fail.
     */
    @Attribute(name = "expires")
    public String expirationDate;

    /**
     * Takes the element's text content, kept as a raw string and never parsed as a number.
     */
    @Text(required = false)
    public String pointsExpiringSoon;

    public RestLoyaltyExpiration() {
    }


}
