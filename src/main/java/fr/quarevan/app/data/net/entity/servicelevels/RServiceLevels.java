/*
 * Holds the inline serviceLevel entries. Unlike its siblings, its @Root leaves strict at its
 * default of true, so an unexpected child element makes parsing fail.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "serviceLevels")
public class RServiceLevels {

    @ElementList(inline = true, required = false)
    public List<RServiceLevel> serviceLevelList;
}
