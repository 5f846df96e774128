/*
 * Holds the three machine-readable-zone text lines that sit as the mrz element inside idCardReq.
 * All three are required, so none of them may be null.
 */
package fr.quarevan.app.data.net.entity.nightcab;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "mrz", strict = false)
public class NightCabCardMRZ {
    @Element(name = "line1", required = true)
    public String line1;
    @Element(name = "line2", required = true)
    public String line2;
    @Element(name = "line3", required = true)
    public String line3;
}
