/*
 * Groups the item entries listed inline under an etas element, one REtasItem per item. The list is
 * null when there are none.
 */
package fr.quarevan.app.data.net.entity.taxi;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "etas", strict = false)
public class REtas {
    @ElementList(inline = true, required = false)
    public List<REtasItem> etasItemList;
}
