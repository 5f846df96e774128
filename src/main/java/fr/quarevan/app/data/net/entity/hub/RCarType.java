/*
 * Holds one car type: a required id, optional code and label, and its list of options.
 */
package fr.quarevan.app.data.net.entity.hub;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

@Element(name="carType")
public class RCarType {

    @Element(name = "code", required = false)
    public String code;

    @Element(name = "id")
    public String id;

    @Element(name = "label", required = false)
    public String label;

    /**
     * Not inline, so the options sit inside a carOptionsList wrapper; with no wrapper the list
     * stays null.
     */
    @ElementList(name = "carOptionsList", required = false)
    public List<RCarOption> carOptionsList;

}
