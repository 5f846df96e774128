/*
 * Binds the vehicle element attached to bookings and hail-match replies; every child is optional
 * and unknown children are ignored. Color and brand arrive as RMsgId objects and the position as
 * RPos.
 */
package fr.quarevan.app.data.net.entity.booking;

import fr.quarevan.app.data.net.entity.RMsgId;
import fr.quarevan.app.data.net.entity.location.RPos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "vehicle", strict = false)
public class RBookingVehicle {

  @Element(name = "vehPos", required = false)
  public RPos vehPos;

  @Element(name = "plate", required = false)
  public String plate;

  @Element(name = "color", required = false)
  public RMsgId color;

  @Element(name = "brand", required = false)
  public RMsgId brand;

  @Element(name = "taxi", required = false)
  public String taxiCode;

  @Element(name = "vehClass", required = false)
  public String vehClass;

  @Element(name = "driverSince", required = false)
  public String driverSince;

  @Element(name = "driverFirstName", required = false)
  public String driverFirstName;

  @Element(name = "gpsTime", required = false)
  public String gpsTime;
  @Element(name = "updTime", required = false)
  public String updTime;

  @Element(name = "subState", required = false)
  public String subState;

  /**
   * Boxed Long, so an absent since element leaves null rather than 0, which keeps a missing value
   * distinct from zero.
   */
  @Element(name = "since", required = false)
  public Long sinceLastUpdt;
}
