/*
 * Maps a radarRsp reply with nearby vehicles, a single eta and per-service-level etas.
 * ListPartnerAroundResponse binds the same shape.
 */
package fr.quarevan.app.data.net.entity.taxi;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "radarRsp", strict = false)
public class ListTaxiAroundResponse {
    @Element(name = "eta", required = false)
    public String eta;

    @Element(name = "etas", required = false)
    public REtas etas;

    /**
     * Filled from the vehicle elements placed directly under radarRsp.
     */
    @ElementList(inline = true,required = false)
    public List<RTaxi> listTaxi;
}
