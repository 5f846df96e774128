/*
 * Explains why an eta could not be given. Both the msgId attribute and the reason element keep the
 * default required setting, so a missing one fails parsing.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "eta_error", strict = false)
public class REtaError {
    @Attribute(name = "msgId")
    public String msgId;

    @Element(name = "reason")
    public String reason;
}
