/*
 * Maps the nightCab element inside a profile into a scan state and a reduction end date, both
 * optional strings.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "nightCab", strict = false)
public class RNightCabProfile
{
    @Element(name = "scanState", required = false)
    public String scanState;

    @Element(name = "reductionValidThru", required = false)
    public String reductionValidThru;
}
