/*
 * Holds only an optional msg_id attribute, which is null when absent.
 */
package fr.quarevan.app.data.net.entity.loyalty;

import org.simpleframework.xml.Attribute;

public class RestLoyaltyLevel {

    @Attribute(name = "msg_id", required = false)
    public String msgId;

    public RestLoyaltyLevel() {
    }
}
