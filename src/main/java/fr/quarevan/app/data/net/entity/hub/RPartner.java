package fr.quarevan.app.data.net.entity.hub;

import fr.quarevan.app.data.net.entity.taxi.RCountry;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Only partnerId is required. All other fields are null when absent, including the Boolean flag
 * and both wrapped lists. Unknown elements are skipped, and country reuses the RCountry type from
 * the taxi entities.
 */
@Root(name = "partner", strict = false)
public class RPartner {
    /** The id of the partner. */
    @Element(name = "partnerId")
    public String partnerId;

    /** The partner type */
    @Element(name = "partnerType",required = false)
    public String partnerType;

    /** The partner name */
    @Element(name = "partnerName", required = false)
    public String partnerName;

    /** The follow position setting */
    @Element(name = "followPosition",required = false)
    public String followPosition;

    /** The country */
    @Element(name = "country", required = false)
    public RCountry country;

    /** The radar.  */
    @Element(name = "radar", required = false)
    public String radar;

    /** The trip time price */
    @Element(name = "tripTimePrice", required = false)
    public String tripTimePrice;

    /** The timezone */
    @Element(name = "timezone", required = false)
    public String timezone;

    /** The destination mandatory flag */
    @Element(name = "destinationMandatory", required = false)
    public Boolean destinationMandatory;

    /** A list of the services */
    @ElementList(name = "partnerServicesList", required =  false)
    public List<RPartnerService> partnerServicesList;

    /** A list of the cities */
    @ElementList(name = "cityList", required = false)
    public List<RCity> cityList;

    /** The main city id */
    @Element(name = "mainCityId", required = false)
    public String mainCityId;
}
