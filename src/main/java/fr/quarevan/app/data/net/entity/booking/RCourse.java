/*
 * Extends AbsRCourse with three more course children; Simple XML also reads the annotated fields
 * inherited from AbsRCourse, so one course element fills both.
 */
package fr.quarevan.app.data.net.entity.booking;

import fr.quarevan.app.data.net.entity.user.RPaymentType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "course", strict = false)
public class RCourse extends AbsRCourse {

  @Element(name = "handledBy", required = false)
  public RHandledBy handledBy;

  @Element(name = "clubg7", required = false)
  public RClubG7 clubg7;

  @Element(name = "paymentType", required = false)
  public RPaymentType paymentType;
}
