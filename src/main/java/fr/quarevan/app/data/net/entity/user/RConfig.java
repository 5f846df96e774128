/*
 * Maps the config block, both nested in the login reply and as the base of ConfigResponse, so any
 * field changed here changes both mappings. Every child is optional. Nested blocks and strings
 * read as null when missing, and the int settings read as 0. Date values ending in DateTz are kept
 * as raw strings.
 */
package fr.quarevan.app.data.net.entity.user;

import fr.quarevan.app.data.net.entity.address.RTagAddress;
import fr.quarevan.app.data.net.entity.taxi.RDiscountCode;
import fr.quarevan.app.data.net.entity.text.TermsResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "config", strict = false)
public class RConfig {

    @Element(required = false, name = "addressProximity")
    public RAddressProximity addressProximity;

    /**
     * Not inline, so the tags must sit inside an addressTags wrapper element.
     */
    @ElementList(required = false, name = "addressTags")
    public List<RTagAddress> addressTags;

    /**
     * This and the other int settings below (bookingListRefresh, etaRefresh, posRefresh) read as 0
     * when missing, so 0 can mean either absent or an explicit zero.
     */
    @Element(required = false, name = "advanceBookingMaxWindow")
    public int advanceBookingMaxWindow;

    @Element(required = false, name = "bookingListRefresh")
    public int bookingListRefresh;

    @Element(required = false, name = "creditCards")
    public RCreditCards creditCards;

    @Element(required = false, name = "discountCode")
    public RDiscountCode discountCode;

    @Element(required = false, name = "etaRefresh")
    public int etaRefresh;

    @Element(required = false, name = "g7PhoneNumber")
    public String g7PhoneNumber;

    @Element(required = false, name = "hubPartnerDateTz")
    public String hubPartnerDateTz;

	@Element(required = false, name = "hubPoiDateTz")
	public String hubPoiDateTz;

    @Element(required = false, name = "poiDateTz")
    public String poiDateTz;

	/**
	 * A separate element from poiDateTz; each is filled only from its own tag.
	 */
	@Element(required = false, name = "poiDate")
	public String poiDate;

    @Element(required = false, name = "nightCab")
    public RNightCab nightCab;

    @Element(required = false, name = "paidOptions")
    public RPaidOptions paidOptions;

	@Element(required = false, name = "peakHours")
	public RPeakHours peakHours;

    @Element(required = false, name = "posRefresh")
    public int posRefresh;

    @Element(required = false, name = "radar")
    public RRadar radar;

	/**
	 * Read at this level; RPaidOptions reads its own serviceLevelsDateTz child independently.
	 */
	@Element(required = false, name = "serviceLevelsDateTz")
	public String serviceLevelsDateTz;

    @Element(required = false, name = "terms")
    public TermsResponse terms;

    @Element(required = false, name = "textStaticDateTz")
    public String textStaticDateTz;

    @Element(required = false, name = "tip")
    public RTip tip;

}
