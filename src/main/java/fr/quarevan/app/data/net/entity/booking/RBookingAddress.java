/*
 * Binds a booking's departure or destination address from XML; it declares no root name, so the
 * same class serves both the address and destination elements of its parent. All values are
 * optional and unknown children are ignored.
 */
package fr.quarevan.app.data.net.entity.booking;

import fr.quarevan.app.data.net.entity.location.RPos;
import fr.quarevan.app.data.net.entity.taxi.RCountry;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RBookingAddress {
  @Attribute(name = "type", required = false)
  public String type;

  @Element(name = "id", required = false)
  public String id;

  @Element(name = "disp", required = false)
  public String disp;

  @Element(name = "city", required = false)
  public String city;

  @Element(name = "zipCode", required = false)
  public String zipCode;

  @Element(name = "strName", required = false)
  public String strName;

  @Element(name = "strNum", required = false)
  public String strNum;

  @Element(name = "strSuffix", required = false)
  public String streetSuffix;

  @Element(name = "country", required = false)
  public RCountry country;

  @Element(name = "pos", required = false)
  public RPos pos;

  @Element(name = "drvComment", required = false)
  public String drvComment;

  /**
   * mP and mp are different XML names: mP is parsed into a RestBookingMeetingPoint object, while
   * mp is kept as plain text.
   */
  @Element(name = "mP", required = false)
  public RestBookingMeetingPoint meetingPoint;

  @Element(name = "mp", required = false)
  public String mp;

  @Element(name = "nbr", required = false)
  public String nbr;
}
