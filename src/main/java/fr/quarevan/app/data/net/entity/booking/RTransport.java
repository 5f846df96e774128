/*
 * Holds two optional child elements, nbr and from, as raw strings.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Element;

public class RTransport {

    @Element(required = false, name = "nbr")
    public String nbr;

    @Element(required = false, name = "from")
    public String from;

}
