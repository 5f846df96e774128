/*
 * Maps one Address entry, where only Id is required. Element names mix capitalised and lowercase
 * spellings, so each field's annotation, not the field's own name, decides what it reads.
 */
package fr.quarevan.app.data.net.entity.location;

import fr.quarevan.app.data.net.entity.taxi.RCountry;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Address", strict = false)
public class RAddressValid {

    @Element(name = "Id")
    public String identifier;

    @Element(name = "Disp", required = false)
    public String canon;

    @Element(name = "Nbr", required = false)
    public String nbr;

    @Element(name = "strNum", required = false)
    public String num;

    @Element(name = "strSuffix", required = false)
    public String suffix;

    @Element(name = "strName", required = false)
    public String street;

    @Element(name = "zipCode", required = false)
    public String postalCode;

    @Element(name = "city", required = false)
    public String city;

    @Element(name = "country", required = false)
    public RCountry country;

    /**
     * Kept as the raw idf text rather than a boolean, so callers must compare the string
     * themselves.
     */
    @Element(name = "idf", required = false)
    public String isIdf;

    /**
     * The Lat and Lon inside the pos element fill an RPos; when pos is absent this field stays
     * null.
     */
    @Element(name = "pos", required = false)
    public RPos pos;
}
