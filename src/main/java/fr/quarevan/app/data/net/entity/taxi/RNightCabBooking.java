/*
 * Maps an element holding one optional bookingType child; any other children are ignored.
 */
package fr.quarevan.app.data.net.entity.taxi;

import fr.quarevan.app.data.net.entity.RMsgId;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RNightCabBooking {

    @Element(name = "bookingType", required = false)
    public RMsgId bookingType;

}
