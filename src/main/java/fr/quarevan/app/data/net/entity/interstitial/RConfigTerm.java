/*
 * Reads a terms element into two optional strings; unknown children are skipped, and a missing
 * version or termsDateTz leaves that field null.
 */
package fr.quarevan.app.data.net.entity.interstitial;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "terms", strict = false)
public class RConfigTerm {

    @Element(name = "version", required = false)
    public String version;

    @Element(name = "termsDateTz", required = false)
    public String date;

}
