/*
 * Request body holding a single required token inside a smartSdkActivationReq element. A null
 * token makes serialization fail.
 */
package fr.quarevan.app.data.net.entity.nightcab;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "smartSdkActivationReq", strict = false)
public class SmartSdkActivationBody {
    @Element(name = "token", required = true)
    public String token;
}
