/*
 * Parses an associationRsp reply. Both accountId and email are required elements, so parsing fails
 * if either one is missing.
 */
package fr.quarevan.app.data.net.entity.association;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "associationRsp")
public class AssociationResponse {

    @Element(name = "accountId")
    public String accountId;

    @Element(name = "email")
    public String email;
}
