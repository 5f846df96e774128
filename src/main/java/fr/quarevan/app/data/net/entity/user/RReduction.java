/*
 * Maps a reduction element.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "reduction", strict = false)
public class RReduction {

    @Element(name = "percentage", required = false)
    public float percentage;

    /**
     * Read from max_amount, while RSchedule reads its own maxAmount from a camel-case maxAmount
     * element. Both numbers default to 0 when missing.
     */
    @Element(name = "max_amount", required = false)
    public int maxAmount;
}
