/*
 * Describes meter prices as a flatRate flag plus four optional RTimePrice blocks, for incoming,
 * riding, total and waiting. Each block has min, max and value texts.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "meterPrices", strict = false)
public class RMeterPrices {
    /**
     * This is a primitive boolean, so an absent flatRate reads as false.
     */
    @Element(name = "flatRate", required = false)
    public boolean flatRate;

    @Element(name = "incoming", required = false)
    public RTimePrice incoming;

    @Element(name = "riding", required = false)
    public RTimePrice riding;

    @Element(name = "total", required = false)
    public RTimePrice total;

    @Element(name = "waiting", required = false)
    public RTimePrice waiting;
}
