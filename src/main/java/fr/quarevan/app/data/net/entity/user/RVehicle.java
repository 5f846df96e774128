/*
 * Simple XML model for a vehicle element, read non-strictly, with passenger bounds parsed as ints
 * and the type and option fields kept as raw strings.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * XML model for a vehicle.
 *
 * <pre>{@code
 *   <vehicle>
 *     <vType>#VType</vType>
 *     <nbPassengerMin>#NbPassengerMin</nbPassengerMin>
 *     <nbPassengerMax>#NbPassengerMax</nbPassengerMax>
 *     <options>#Options</options>
 *     <options2>#Options2</options2>
 *   </vehicle>
 * }</pre>
 */
@Root(name = "vehicle", strict = false)
public class RVehicle {

    @Element(name = "vType", required = false)
    public String vType;

    /**
     * An int field, so a missing nbPassengerMin leaves 0 and text that is not a number fails the
     * parse.
     */
    @Element(name = "nbPassengerMin", required = false)
    public int minPassengerCount;

    @Element(name = "nbPassengerMax", required = false)
    public int maxPassengerCount;

    @Element(name = "options", required = false)
    public String options;

    @Element(name = "options2", required = false)
    public String options2;
}
