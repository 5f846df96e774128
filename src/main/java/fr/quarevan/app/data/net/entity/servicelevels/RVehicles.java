/*
 * Lists RVehicle entries inline under a vehicles element. Unlike most lists here, this list
 * annotation keeps the default required setting.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import fr.quarevan.app.data.net.entity.user.RVehicle;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "vehicles", strict = false)
public class RVehicles {

    @ElementList(inline = true)
    public List<RVehicle> vehicleList;
}
