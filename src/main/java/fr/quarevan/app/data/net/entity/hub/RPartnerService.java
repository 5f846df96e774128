/*
 * Describes one partner service: its required id, an optional customer type, flags and windows for
 * immediate and in-advance orders, car types, and schedule restrictions for each order mode.
 */
package fr.quarevan.app.data.net.entity.hub;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

@Element(name = "partnerService")
public class RPartnerService {

    @Element(name="customerType", required = false)
    public String customerType;

    /**
     * The field name differs from the element: partnerServiceId in the XML fills
     * partnerServicesId.
     */
    @Element(name="partnerServiceId")
    public String partnerServicesId;

    /**
     * Boxed, so an absent flag reads as null, which differs from an explicit false; the window
     * integers below follow the same rule.
     */
    @Element(name="availableImmediateOrder", required = false)
    public Boolean availableImmediateOrder;

    @Element(name="availableInAdvanceOrder", required = false)
    public Boolean availableInAdvanceOrder;

    @Element(name="inAdvanceOrderMaxWindow", required = false)
    public Integer inAdvanceOrderMaxWindow;
    
    @Element(name="inAdvanceOrderMinWindow", required = false)
    public Integer inAdvanceOrderMinWindow;

    /**
     * Each list sits inside its own wrapper element of the same name.
     */
    @ElementList(name="carTypesList", required = false, inline = false)
    public List<RCarType> carTypesList;

    @ElementList(name="inAdvanceOrderScheduleRestrictions", required = false, inline = false)
    public List<RScheduleRestriction> inAdvanceOrderScheduleRestrictions;
    
    @ElementList(name="immediateOrderScheduleRestrictions", required = false, inline = false)
    public List<RScheduleRestriction> immediateOrderScheduleRestrictions;
}
