/*
 * Maps an addressRsp reply to street number, suffix and name, nbr, zip code, city, country, id and
 * disp. Every element is optional, so any absent one stays null, and unknown elements are ignored.
 */
package fr.quarevan.app.data.net.entity.location;

import fr.quarevan.app.data.net.entity.taxi.RCountry;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "addressRsp", strict = false)
public class AddressDecodeResponse {

    @Element(name = "strNum", required = false)
    public String strNum;
    @Element(name = "strName", required = false)
    public String strName;
    @Element(name = "nbr", required = false)
    public String nbr;
    @Element(name = "city", required = false)
    public String city;
    /**
     * Parsed as a nested RCountry element rather than as text.
     */
    @Element(name = "country", required = false)
    public RCountry country;
    @Element(name = "strSuffix", required = false)
    public String strSuffix;
    @Element(name = "zipCode", required = false)
    public String zipCode;
    @Element( name = "id", required = false)
    public String id;
    @Element( name = "disp", required = false)
    public String disp;
}
