/*
 * Maps one address_component element to its long and short names plus every type tag it carries,
 * ignoring unknown children. The constants are type strings that can be compared against entries
 * of the type list.
 */
package fr.quarevan.app.data.net.entity.google.places;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "address_component", strict = false)
public class RAddressComponent {

    public static final String TYPE_PREMISE = "premise";

    public static final String TYPE_STREET_NUMBER = "street_number";

    public static final String TYPE_ROUTE = "route";

    public static final String TYPE_LOCALITY = "locality";

    public static final String TYPE_ADMINISTRATIVE_AREA_LEVEL_1 = "administrative_area_level_1";

    public static final String TYPE_ADMINISTRATIVE_AREA_LEVEL_2 = "administrative_area_level_2";

    public static final String TYPE_POLITICAL = "political";

    public static final String TYPE_POSTAL_CODE = "postal_code";

    public static final String TYPE_COUNTRY = "country";

    @Element(name = "long_name")
    public String name;
    @Element(name = "short_name")
    public String shortName;
    /**
     * Inline with entry type, so each sibling type element becomes one string in document order,
     * with no wrapper element around them.
     */
    @ElementList(entry = "type", inline = true)
    public List<String> type;
}
