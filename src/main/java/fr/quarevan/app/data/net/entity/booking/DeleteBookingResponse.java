/*
 * Parses a cancelRsp reply into an optional msgId attribute and an optional reason element.
 * Because strict is false, any other elements in the reply are ignored.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "cancelRsp")
public class DeleteBookingResponse {

    private static final String TAG = "DeleteBookingResponse";

    @Attribute(required = false, name = "msgId")
    public String msgId;

    @Element(required = false, name = "reason")
    public String reason;
}
