/*
 * Wraps an idCardRsp reply around a single nightCab block.
 */
package fr.quarevan.app.data.net.entity.nightcab;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "idCardRsp", strict = false)
public class NightCabCardResponse {

    /**
     * Marked required, so a reply without nightCab fails to parse instead of leaving the field
     * null.
     */
    @Element(required = true, name = "nightCab")
    public RCardNightCab nightCab;

    public NightCabCardResponse() {
    }
}
