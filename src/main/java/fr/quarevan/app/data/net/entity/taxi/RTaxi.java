/*
 * Describes one vehicle from a radar reply. It records the vehicle's class, taxi code, position,
 * state, GPS time and distance, plus the service levels it is compatible with.
 */
package fr.quarevan.app.data.net.entity.taxi;

import fr.quarevan.app.data.net.entity.location.RPos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "vehicle", strict = false)
public class RTaxi {

    @Element(name = "vehClass", required = false)
    public String taxiClass;

    @Element(name = "taxi", required = false)
    public String codeTaxi;

    @Element(name = "vehPos", required = false)
    public RPos pos;

    /**
     * The state element binds to the drvSate field.
     */
    @Element(name = "state", required = false)
    public String drvSate;

    @Element(name = "gpsTime", required = false)
    public String gpsTime;

    /**
     * This is a primitive int, so a missing distance reads as 0. That case cannot be told apart
     * from a vehicle actually at distance 0.
     */
    @Element(name = "distance", required = false)
    public int distance;

    @Element(name = "compatibility", required = false)
    public RCompatibility compatibility;
}
