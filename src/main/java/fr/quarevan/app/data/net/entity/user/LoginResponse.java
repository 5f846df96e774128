/*
 * Maps an idRsp login reply. Missing accountId, appKey or profile makes the parse fail, while
 * config and addrList may be absent and then stay null.
 */
package fr.quarevan.app.data.net.entity.user;

import fr.quarevan.app.data.net.entity.address.RUserAddress;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "idRsp", strict = false)
public class LoginResponse {

    @Element(name = "accountId")
    public String accountId;

    @Element(name = "appKey")
    public String appKey;

    @Element(name = "profile")
    public RestProfile profile;

    @Element(name = "config", required = false)
    public RConfig config;

    /**
     * Not inline, so the addresses are read from inside an addrList wrapper element.
     */
    @ElementList(name = "addrList", required = false)
    public List<RUserAddress> addrList;

}
