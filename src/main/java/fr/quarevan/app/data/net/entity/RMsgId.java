/*
 * Binds an element whose text goes to value and whose msgId attribute goes to msgId; both are
 * optional.
 */
package fr.quarevan.app.data.net.entity;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class RMsgId {

    @Text(required = false)
    public String value;

    @Attribute(required = false, name = "msgId")
    public String msgId;
}
