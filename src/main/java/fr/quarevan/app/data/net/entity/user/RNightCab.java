/*
 * Maps the nightCab config block into two schedule lists and a reduction.
 */
package fr.quarevan.app.data.net.entity.user;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "nightCab", strict = false)
public class RNightCab {

    /**
     * Not inline: schedules are read from inside the applicationSchedule wrapper, and pricingList
     * likewise from pricingSchedule.
     */
    @ElementList(name = "applicationSchedule", required = false)
    public List<RSchedule> applicationList;

    @ElementList(name = "pricingSchedule", required = false)
    public List<RSchedule> pricingList;

    @Element(name = "reduction", required = false)
    public RReduction reduction;
}
