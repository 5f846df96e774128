/*
 * One tripTime entry, keyed by its serviceLevel and attrs attributes. Its eta element reuses
 * RTimePrice, so the estimate comes as min, max and value texts.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "tripTime", strict = false)
public class RTripTime {
    @Attribute(name = "serviceLevel", required = false)
    public String serviceLevelId;

    @Attribute(name = "attrs", required = false)
    public String attrs;

    @Element(name = "eta", required = false)
    public RTimePrice eta;
}
