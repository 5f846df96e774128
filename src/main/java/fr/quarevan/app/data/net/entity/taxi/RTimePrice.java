/*
 * Min, max and value texts shared by meter prices and trip times. All three are optional and null
 * when absent, and the root element has no explicit name.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RTimePrice {

    @Element(name = "min", required = false)
    public String min;

    @Element(name = "max", required = false)
    public String max;

    @Element(name = "value", required = false)
    public String value;
}
