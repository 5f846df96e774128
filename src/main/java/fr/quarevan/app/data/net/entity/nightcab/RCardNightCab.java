/*
 * Maps a nightCab element into a scan state, a reduction end date and a message.
 */
package fr.quarevan.app.data.net.entity.nightcab;

import fr.quarevan.app.data.net.entity.RMsgId;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "nightCab", strict = false)
public class RCardNightCab {

    /**
     * Every field is optional and unparsed, so missing children become null and dates stay plain
     * strings.
     */
    @Element(required = false, name = "scanState")
    public String scanState;

    @Element(required = false, name = "reductionValidThru")
    public String reductionValidThru;

    @Element(required = false, name = "msg")
    public RMsgId message;

    public RCardNightCab() {
    }


}
