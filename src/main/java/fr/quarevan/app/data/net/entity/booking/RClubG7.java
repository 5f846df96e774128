/*
 * Binds the optional clubg7 block of a booking or course: who booked and for whom, a reference,
 * two ROpt choices, and train or flight details, each parsed by RTransport.
 */
package fr.quarevan.app.data.net.entity.booking;

import fr.quarevan.app.data.net.entity.user.ROpt;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "clubg7", strict = false)
public class RClubG7 {
  @Element(name = "bookedBy", required = false)
  public String bookedBy;

  @Element(name = "bookedFor", required = false)
  public String bookedFor;

  @Element(name = "maxWait", required = false)
  public ROpt maxWait;

  @Element(name = "notifyBy", required = false)
  public ROpt notifyBy;

  @Element(name = "ref", required = false)
  public String ref;

  @Element(name = "train", required = false)
  public RTransport train;

  @Element(name = "flight", required = false)
  public RTransport flight;
}
