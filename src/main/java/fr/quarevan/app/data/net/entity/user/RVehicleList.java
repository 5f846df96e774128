/*
 * Maps vList into the vehicles and their option descriptions.
 */
package fr.quarevan.app.data.net.entity.user;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "vList", strict = false)
public class RVehicleList {

    /**
     * Inline and not marked optional, so the vehicle entries sit directly under vList.
     */
    @ElementList(inline = true)
    public List<RVehicle> vehicleList;

    /**
     * Not inline and optional, so options are read from inside an optionList wrapper and stay null
     * when it is missing.
     */
    @ElementList(name = "optionList", required = false)
    public List<ROptDesc> optDescList;

}
