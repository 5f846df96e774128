/*
 * Maps a pub element to its redirect url, image url and a t value; every element is optional.
 */
package fr.quarevan.app.data.net.entity.interstitial;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "pub", strict = false)
public class RPub {

    @Element(name = "url", required = false)
    public String redirectUrl;

    /**
     * A primitive long, so a missing t leaves 0.
     */
    @Element(name = "t", required = false)
    public long time;

    @Element(name = "img", required = false)
    public String urlImg;
}
