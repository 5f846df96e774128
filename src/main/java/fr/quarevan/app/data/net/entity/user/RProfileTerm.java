/*
 * Maps the profile's terms element: the current version and date, as in RConfigTerm, plus the
 * version the user accepted and when. All four are optional strings.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "terms", strict = false)
public class RProfileTerm {

    @Element(name = "version", required = false)
    public String version;

    @Element(name = "termsDateTz", required = false)
    public String date;

    @Element(required = false, name = "versionAccepted")
    public String versionAccepted;

    @Element(required = false, name = "acceptedDateTz")
    public String acceptedDateTz;
}
