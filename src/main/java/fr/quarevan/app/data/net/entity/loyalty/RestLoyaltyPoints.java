/*
 * Maps a loyaltyPoints element into a solde string and a repeated list of RestLoyaltyExpiration
 * entries.
 */
package fr.quarevan.app.data.net.entity.loyalty;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "loyaltyPoints", strict = false)
public class RestLoyaltyPoints {

    @Element(required = false, name = "solde")
    public String solde;

    /**
     * The list is inline, so each loyaltyPoint sits directly under loyaltyPoints with no wrapping
     * element; it may be null when none appear.
     */
    @ElementList(required = false, inline = true, name = "loyaltyPoint")
    public List<RestLoyaltyExpiration> loyaltyPoint;

    public RestLoyaltyPoints() {
    }
}
