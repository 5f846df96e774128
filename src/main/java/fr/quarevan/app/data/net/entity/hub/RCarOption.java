/*
 * Holds one car option: a required id, with code and label left null when absent.
 */
package fr.quarevan.app.data.net.entity.hub;

import org.simpleframework.xml.Element;

@Element(name="carOption")
public class RCarOption {

    @Element(name = "code", required = false)
    public String code;

    @Element(name = "id")
    public String id;

    @Element(name = "label", required = false)
    public String label;

}
