/*
 * Binds a stateRsp reply; its booking child is required, so parsing fails without it.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "stateRsp", strict = false)
public class StateResponse {
  @Element(name = "booking")
  public RBooking booking;
}
