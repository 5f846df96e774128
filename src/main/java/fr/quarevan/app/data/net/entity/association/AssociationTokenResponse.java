/*
 * Parses an associationTokenRsp reply. The validUntil element is read into validDate as raw text,
 * and both validUntil and token are required.
 */
package fr.quarevan.app.data.net.entity.association;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "associationTokenRsp")
public class AssociationTokenResponse {

    @Element(name = "validUntil")
    public String validDate;

    @Element(name = "token")
    public String token;
}
