/*
 * Binds a handledBy element whose three optional attributes land in the matching fields and whose
 * text content, read via @Text, goes into value.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "handledBy", strict = false)
public class RHandledBy {
  @Attribute(name = "bookingType", required = false)
  public String bookingType;

  @Attribute(name = "partnerType", required = false)
  public String partnerType;

  @Attribute(name = "partnerSvc", required = false)
  public String partnerSvc;

  @Text
  public String value;
}
