/*
 * Parses a smartSdkActivationRsp reply. Its one token element is required, so parsing fails when
 * the token is missing.
 */
package fr.quarevan.app.data.net.entity.nightcab;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "smartSdkActivationRsp", strict = false)
public class SmartSdkActivationResponse {
    @Element(name = "token", required = true)
    public String token;
}
