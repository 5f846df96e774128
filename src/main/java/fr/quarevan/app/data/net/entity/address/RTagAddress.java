/*
 * Binds an address tag element; a missing tagKey child fails the whole parse.
 */
package fr.quarevan.app.data.net.entity.address;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RTagAddress {
  @Element(name = "tagKey")
  public String tagKey;
}
