/*
 * Maps a booking element of the booking API to public fields with Simple XML. It is marked
 * deprecated yet remains the element type used by BookingListResponse, BookingResponse and
 * StateResponse. It repeats most fields of AbsRCourse plus the handledBy, clubg7 and paymentType
 * children of RCourse, and adds replaceBy, eta and the two click-to-call phone elements. All
 * children are optional, the Id attribute is required, and unknown children are ignored.
 */
package fr.quarevan.app.data.net.entity.booking;

import fr.quarevan.app.data.net.entity.taxi.RDiscountCode;
import fr.quarevan.app.data.net.entity.taxi.RNightCabBooking;
import fr.quarevan.app.data.net.entity.taxi.RPayment;
import fr.quarevan.app.data.net.entity.taxi.RRating;
import fr.quarevan.app.data.net.entity.taxi.RTaxiServiceLevel;
import fr.quarevan.app.data.net.entity.user.RPaymentType;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Deprecated
@Root(name = "booking", strict = false)
public class RBooking {
  /**
   * Required attribute, distinct from the lower-case id element because XML names are
   * case-sensitive.
   */
  @Attribute(name = "Id")
  public String bookingId;

  @Element(name = "id", required = false)
  public String ref;

  /**
   * The replaceBy element binds here, while the separate replacedBy element binds to replacedBy
   * below; the names differ by one letter and both may appear.
   */
  @Element(name = "replaceBy", required = false)
  public String newId;

  @Element(name = "rdvTime", required = false)
  public String rdvTime;

  @Element(name = "state", required = false)
  public String state;

  @Element(name = "handledBy", required = false)
  public RHandledBy handledBy;

  @Element(name = "serviceLevel", required = false)
  public RTaxiServiceLevel serviceLevel;

  @Element(name = "eta", required = false)
  public String eta;

  @Element(name = "vehicle", required = false)
  public RBookingVehicle vehicle;

  @Element(name = "address", required = false)
  public RBookingAddress departure;

  @Element(name = "destination", required = false)
  public RBookingAddress destination;

  @Element(name = "passenger", required = false)
  public String passName;

  @Element(name = "tel", required = false)
  public String tel;

  @Element(name = "clubg7", required = false)
  public RClubG7 clubg7;

  @Element(name = "dateCmd", required = false)
  public String dateCmd;

  @Element(name = "phoneClickToCall", required = false)
  public String phoneClickToCall;

  @Element(name = "phoneClickToCallDrv", required = false)
  public String phoneClickToCallDrv;

  @Element(name = "attributes", required = false)
  public String options;

  @Element(name = "rating", required = false)
  public RRating rating;

  @Element(name = "fareAmount", required = false)
  public String amount;

  @Element(name = "dateCourse", required = false)
  public String dateCourse;

  @Element(name = "replacedBy", required = false)
  public String replacedBy;

  @Element(name = "invoiceUrl", required = false)
  public String invoiceUrl;

  @Element(name = "addrComment", required = false)
  public String addrComment;

  @Element(name = "bookingComment", required = false)
  public String bookingComment;

  @Element(name = "paymentType", required = false)
  public RPaymentType paymentType;

  @Element(name = "payment", required = false)
  public RPayment payment;

  @Element(name = "discountCode", required = false)
  public RDiscountCode discountCode;

  @Element(name = "tpkId", required = false)
  public String tpkId;

  /**
   * Primitive booleans default to false when their element is absent, so false cannot be told
   * apart from missing.
   */
  @Element(name = "editable", required = false)
  public boolean isEditable;

  @Element(name = "cancelable", required = false)
  public boolean isCancelable;

  @Element(name = "nightCab", required = false)
  public RNightCabBooking nightCab;
}
