/*
 * Maps a saved user address element from XML into public fields through Simple XML annotations.
 * Every child is optional, so absent ones stay null, and strict = false lets the parser skip
 * children not declared here. Position, country and tag are nested objects bound by their own
 * annotated classes.
 */
package fr.quarevan.app.data.net.entity.address;

import fr.quarevan.app.data.net.entity.taxi.RCountry;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "address", strict = false)
public class RUserAddress {

  @Element(name = "id", required = false)
  public String id;
  @Element(name = "label", required = false)
  public String label;
  @Element(name = "strNum", required = false)
  public String strNum;
  @Element(name = "strSuffix", required = false)
  public String strSuffix;
  @Element(name = "strName", required = false)
  public String strName;
  @Element(name = "zipCode", required = false)
  public String zipCode;
  @Element(name = "city", required = false)
  public String city;
  /**
   * Parsed by RPosAddress, so the coordinates arrive as strings and are not converted to numbers
   * here.
   */
  @Element(name = "pos", required = false)
  public RPosAddress pos;
  @Element(name = "disp", required = false)
  public String disp;
  @Element(name = "country", required = false)
  public RCountry country;
  @Element(name = "type", required = false)
  public String type;
  @Element(name = "idf", required = false)
  public String idf;
  @Element(name = "addrPhone", required = false)
  public String addrPhone;
  @Element(name = "comment", required = false)
  public String comment;
  @Element(name = "key", required = false)
  public String key;
  @Element(name = "addressTag", required = false)
  public RTagAddress addressTag;
}
