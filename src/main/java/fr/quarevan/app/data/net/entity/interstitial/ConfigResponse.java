/*
 * Maps the cnxMobRsp reply root. It inherits every configuration field of RConfig and adds an
 * optional pub block and a version string, each left null when its element is missing.
 */
package fr.quarevan.app.data.net.entity.interstitial;

import fr.quarevan.app.data.net.entity.user.RConfig;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "cnxMobRsp", strict = false)
public class ConfigResponse extends RConfig {

    @Element(required = false, name = "pub")
    public RPub pub;

    @Element(required = false, name = "version")
    public String version;
}
