/*
 * Lists the inline serviceLevel entries a vehicle is compatible with, each read as an
 * RTaxiServiceLevel. The list is null when the element has none.
 */
package fr.quarevan.app.data.net.entity.taxi;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "compatibility", strict = false)
public class RCompatibility {

    @ElementList(inline = true, required = false)
    public List<RTaxiServiceLevel> serviceLevelList;
}
