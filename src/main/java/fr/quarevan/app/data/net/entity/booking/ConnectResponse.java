/*
 * Binds the hailMatchRsp reply; id, tpkId, bookingId and vehicle are required, while the nested
 * booking may be missing and then stays null.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "hailMatchRsp", strict = false)
public class ConnectResponse {

  @Element(name = "id")
  public String ref;

  @Element(name = "tpkId")
  public String tpkId;

  @Element(name = "bookingId")
  public String bookingId;

  @Element(name = "vehicle")
  public RBookingVehicle vehicle;

  @Element(name = "booking", required = false)
  public RestBooking booking;
}
