/*
 * Describes one serviceLevel: its id, msgId and lbl attributes, plus nested vehicles,
 * availabilities, radar zoom level and default-offer flag. Every part is optional, so any field
 * may be null.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "serviceLevel", strict = false)
public class RServiceLevel {

    @Attribute(name = "id", required = false)
    public String id;

    @Attribute(name = "msgId", required = false)
    public String msgId;

    @Attribute(name = "lbl", required = false)
    public String lbl;

    @Element(name = "vehicles", required = false)
    public RVehicles vehicles;

    @Element(name = "availabilities", required = false)
    public RAvailabilities availabilities;

    @Element(name = "radarZoomLevel", required = false)
    public String radarZoomLevel;

    /**
     * This is a boxed Boolean, so an absent defaultOffer stays null. It must be checked before
     * unboxing, whereas a primitive field would simply read false.
     */
    @Element(name = "defaultOffer", required = false)
    public Boolean defaultOffer;
}
