/*
 * Maps an optionList element to the ROptDesc entries it holds inline. The list stays null when the
 * element contains no entries.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import fr.quarevan.app.data.net.entity.user.ROptDesc;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "optionList", strict = false)
public class ROptionList {

    @ElementList(inline = true, required = false)
    public List<ROptDesc> optDescList;
}
