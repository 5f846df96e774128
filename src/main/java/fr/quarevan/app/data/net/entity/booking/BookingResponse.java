/*
 * Binds the bookingRsp reply; id, tpkId and bookingId are required, so a reply missing any of them
 * fails to parse.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "bookingRsp", strict = false)
public class BookingResponse {

  @Element(name = "id")
  public String ref;

  @Element(name = "tpkId")
  public String tpkId;

  /**
   * An absent delai element leaves this int at 0.
   */
  @Element(name = "delai", required = false)
  public int delay;

  @Element(name = "bookingId")
  public String bookingId;

  @Element(name = "booking", required = false)
  public RBooking booking;
}
