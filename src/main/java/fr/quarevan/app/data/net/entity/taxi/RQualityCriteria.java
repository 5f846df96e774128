/*
 * Reads a minimum rating text together with a map of criteria.
 */
package fr.quarevan.app.data.net.entity.taxi;

import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RQualityCriteria {

    @Element(name = "ratingMini", required = false)
    public String ratingMini;

    /**
     * Each inline label element adds one map entry keyed by its id attribute, with the element's
     * text as the value. For example, a label with id q1 and text Clean gives the key q1 mapped to
     * Clean.
     */
    @ElementMap(attribute = true, entry = "label", key = "id",
            inline = true, required = false)
    public Map<String, String> criteriaList;
}
