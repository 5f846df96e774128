/*
 * Holds one restriction's start and end as raw text; both are required.
 */
package fr.quarevan.app.data.net.entity.hub;

import org.simpleframework.xml.Element;

@Element(name = "scheduleRestriction")
public class RScheduleRestriction {

    @Element(name="start")
    public String start;

    @Element(name="end")
    public String end;
}
