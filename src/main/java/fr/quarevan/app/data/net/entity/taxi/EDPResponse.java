/*
 * Parses a tripTimeV2Rsp reply into its inline tripTime entries. The list keeps the default
 * required setting.
 */
package fr.quarevan.app.data.net.entity.taxi;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "tripTimeV2Rsp", strict = false)
public class EDPResponse {

    @ElementList(inline = true)
    public List<RTripTime> tripTimeList;
}
