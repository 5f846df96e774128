/*
 * Serializes an identity-card request as an idCardReq XML element. It carries the holder's
 * identity fields, the document details and a nested mrz block built from NightCabCardMRZ.
 */
package fr.quarevan.app.data.net.entity.nightcab;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "idCardReq", strict = false)
public class NightCabCardBody {
    /**
     * Every element here is marked required=true. Simple XML therefore fails to serialize or parse
     * the request when any field, mrz included, is null or absent.
     */
    @Element(name = "name", required = true)
    public String name;
    @Element(name = "firstName", required = true)
    public String firstName;
    @Element(name = "gender", required = true)
    public String gender;
    @Element(name = "birthDate", required = true)
    public String birthDate;
    @Element(name = "documentNumber", required = true)
    public String documentNumber;
    @Element(name = "emitCountry", required = true)
    public String emitCountry;
    @Element(name = "emitDate", required = true)
    public String emitDate;
    @Element(name = "mrz", required = true)
    public NightCabCardMRZ mrz;
}
