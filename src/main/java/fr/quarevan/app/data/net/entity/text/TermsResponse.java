/*
 * Simple XML model for a termsRsp reply carrying the terms text, an update date and a version, all
 * optional strings; unknown elements are skipped because strict is false.
 */
package fr.quarevan.app.data.net.entity.text;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "termsRsp", strict = false)
public class TermsResponse {

    @Element(name = "content", required = false)
    public String content;

    /**
     * Filled from termsDateTz and kept as the raw string, with no date parsing done here.
     */
    @Element(name = "termsDateTz", required = false)
    public String lastUpdate;

    @Element(name = "version", required = false)
    public String version;

}
