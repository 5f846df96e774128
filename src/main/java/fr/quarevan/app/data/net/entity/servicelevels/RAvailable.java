/*
 * One available entry whose only data is its optional bookingType attribute. Because strict is
 * false, any child content is ignored.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "available", strict = false)
public class RAvailable {
    @Attribute(name = "bookingType", required = false)
    public String bookingType;
}
