/*
 * Parses a vTypeRsp reply. Its vehicle element, required by default, becomes codeVehType.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "vTypeRsp", strict = false)
public class VehicleTypeResponse {
    @Element(name = "vehicle")
    public String codeVehType;
}
