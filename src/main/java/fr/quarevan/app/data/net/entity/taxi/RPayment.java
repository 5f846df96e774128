/*
 * Maps a payment element into a label, a card id and a payment type. All three are optional, so
 * any of them may be null.
 */
package fr.quarevan.app.data.net.entity.taxi;

import fr.quarevan.app.data.net.entity.RMsgId;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RPayment {

    @Element(name = "lbl", required = false)
    public RMsgId lbl;

    @Element(name = "cardId", required = false)
    public String cardId;

    @Element(name = "paymentType", required = false)
    public String paymentType;

}
