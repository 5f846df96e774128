/*
 * Root of a place details reply: the status text plus an optional result, which stays null when
 * the reply has none.
 */
package fr.quarevan.app.data.net.entity.google.places;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PlaceDetailsResponse", strict = false)
public class PlaceDetailsResponse {

    @Element(required = false)
    public RPlaceDetailsResult result;
    @Element(name = "status")
    public String status;
}
