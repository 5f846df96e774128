/*
 * Simple XML model for an optDesc element describing one option; only its id attribute is
 * mandatory, while price, availabilities, info, tag and the label are optional children left null
 * when missing.
 */
package fr.quarevan.app.data.net.entity.user;

import fr.quarevan.app.data.net.entity.RMsgId;
import fr.quarevan.app.data.net.entity.servicelevels.RAvailabilities;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "optDesc", strict = false)
public class ROptDesc {

    /**
     * Without required=false, Simple XML fails the whole read when id is absent.
     */
    @Attribute(name = "id")
    public String id;

    @Element(name = "price", required = false)
    public String price;

    @Element(name = "availabilities", required = false)
    public RAvailabilities availabilities;

    @Element(name = "info", required = false)
    public String info;

    @Element(name = "tag", required = false)
    public String tag;

    /**
     * The label is parsed as a nested RMsgId element rather than as plain text.
     */
    @Element(name = "lbl", required = false)
    public RMsgId lbl;
}
