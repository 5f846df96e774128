/*
 * Parses an etaRsp reply holding a single eta text and an etas block with per-service-level
 * entries. Both are optional.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "etaRsp", strict = false)
public class EtaResponse {
    @Element(name = "eta", required = false)
    public String eta;

    @Element(name = "etas", required = false)
    public REtas etas;
}
