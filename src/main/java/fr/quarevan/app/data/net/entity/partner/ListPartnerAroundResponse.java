/*
 * Maps a radarRsp reply that lists nearby vehicles along with a single eta and per-service-level
 * etas. ListTaxiAroundResponse binds the same XML shape.
 */
package fr.quarevan.app.data.net.entity.partner;

import fr.quarevan.app.data.net.entity.taxi.REtas;
import fr.quarevan.app.data.net.entity.taxi.RTaxi;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "radarRsp", strict = false)
public class ListPartnerAroundResponse {
    @Element(name = "eta", required = false)
    public String eta;

    @Element(name = "etas", required = false)
    public REtas etas;


    /**
     * The list is inline, so each vehicle element sits directly under radarRsp. The field stays
     * null when no vehicle element appears.
     */
    @ElementList(inline = true,required = false)
    public List<RTaxi> listVehicles;
}
