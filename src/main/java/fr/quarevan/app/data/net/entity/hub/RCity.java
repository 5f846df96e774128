/*
 * Holds one city: a required cityId, an optional name, and boxed lat and lon that stay null when
 * missing.
 */
package fr.quarevan.app.data.net.entity.hub;

import org.simpleframework.xml.Element;

@Element(name = "city")
public class RCity {


    @Element(name = "cityId")
    public String cityId;

    @Element(name = "cityName", required = false)
    public String cityName;

    @Element(name = "lat", required = false)
    public Double lat;

    @Element(name = "lon", required = false)
    public Double lon;

}
