/*
 * Describes the availabilities of a service level: an optional bookingPOIType text plus inline
 * available entries, each carrying only a bookingType attribute. Both fields stay null when their
 * elements are absent.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "availabilities", strict = false)
public class RAvailabilities {

    @Element(name = "bookingPOIType", required = false)
    public String bookingPOIType;

    @ElementList(inline = true, required = false)
    public List<RAvailable> availableList;
}
