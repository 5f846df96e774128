/*
 * Binds a bookingListRsp root whose booking entries sit directly under it, with no wrapper
 * element.
 */
package fr.quarevan.app.data.net.entity.booking;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "bookingListRsp", strict = false)
public class BookingListResponse {
  @ElementList(inline = true, required = false)
  public List<RBooking> bookingList;
}
