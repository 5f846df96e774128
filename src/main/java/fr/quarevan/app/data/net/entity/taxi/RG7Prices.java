/*
 * Holds price rows inside a serviceLevelPrices wrapper element, since the list is not inline. Each
 * row becomes one RServiceLevelPrice, and the list is null when the wrapper is absent.
 */
package fr.quarevan.app.data.net.entity.taxi;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "g7Prices", strict = false)
public class RG7Prices {

    @ElementList(name = "serviceLevelPrices", required = false)
    public List<RServiceLevelPrice> serviceLevelPriceList;
}
