/*
 * Maps a course element of the booking API to public fields via Simple XML, and serves as the base
 * whose fields RCourse inherits. Most children are optional and fall back to null or, for the two
 * booleans, to false; the Id attribute is the one mandatory value. Unknown children are skipped
 * because strict is false. Nested addresses, vehicle, rating, payment and related objects are
 * deserialized by their own annotated classes.
 */
package fr.quarevan.app.data.net.entity.booking;

import fr.quarevan.app.data.net.entity.taxi.RDiscountCode;
import fr.quarevan.app.data.net.entity.taxi.RNightCabBooking;
import fr.quarevan.app.data.net.entity.taxi.RPayment;
import fr.quarevan.app.data.net.entity.taxi.RRating;
import fr.quarevan.app.data.net.entity.taxi.RTaxiServiceLevel;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "course", strict = false)
public class AbsRCourse {
  /**
   * An attribute is required by default, so a course without Id makes the read throw; XML names
   * are case-sensitive, so this Id attribute and the id child element below bind to separate
   * fields.
   */
  @Attribute(name = "Id")
  public String bookingId;

  @Element(name = "id", required = false)
  public String ref;

  @Element(name = "rdvTime", required = false)
  public String rdvTime;

  @Element(name = "passenger", required = false)
  public String passName;

  @Element(name = "tel", required = false)
  public String passTel;

  @Element(name = "fareAmount", required = false)
  public String amount;

  @Element(name = "dateCourse", required = false)
  public String dateCourse;

  @Element(name = "dateCmd", required = false)
  public String dateCmd;

  @Element(name = "address", required = false)
  public RBookingAddress departure;

  @Element(name = "destination", required = false)
  public RBookingAddress destination;

  @Element(name = "replacedBy", required = false)
  public String replacedBy;

  @Element(name = "invoiceUrl", required = false)
  public String invoiceUrl;

  @Element(name = "addrComment", required = false)
  public String addrComment;

  @Element(name = "state", required = false)
  public String state;

  @Element(name = "attributes", required = false)
  public String options;

  @Element(name = "bookingComment", required = false)
  public String bookingComment;

  @Element(name = "serviceLevel", required = false)
  public RTaxiServiceLevel serviceLevel;

  @Element(name = "rating", required = false)
  public RRating rating;

  @Element(name = "vehicle", required = false)
  public RBookingVehicle vehicle;

  @Element(name = "payment", required = false)
  public RPayment payment;

  @Element(name = "discountCode", required = false)
  public RDiscountCode discountCode;

  @Element(name = "tpkId", required = false)
  public String tpkId;

  /**
   * Primitive booleans: when editable or cancelable is absent they read as false, not null.
   */
  @Element(name = "editable", required = false)
  public boolean editable;

  @Element(name = "cancelable", required = false)
  public boolean cancelable;

  @Element(name = "nightCab", required = false)
  public RNightCabBooking nightCab;
}
