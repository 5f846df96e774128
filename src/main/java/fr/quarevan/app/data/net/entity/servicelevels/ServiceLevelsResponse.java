/*
 * Top level of a serviceLevelRsp reply: an optional option catalogue and the service-level list.
 * Each field is null when its element is missing.
 */
package fr.quarevan.app.data.net.entity.servicelevels;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "serviceLevelRsp", strict = false)
public class ServiceLevelsResponse {

    @Element(name = "optionList", required = false)
    public ROptionList optionList;

    @Element(name = "serviceLevels", required = false)
    public RServiceLevels serviceLevels;
}
