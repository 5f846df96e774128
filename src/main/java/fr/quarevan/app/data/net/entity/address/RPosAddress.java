/*
 * Binds a position element's optional lat and lon children as raw strings, left null when absent.
 */
package fr.quarevan.app.data.net.entity.address;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RPosAddress {
  @Element(name = "lat", required = false)
  public String latitude;
  @Element(name = "lon", required = false)
  public String longitude;
}
