/*
 * Maps one autocomplete prediction. Description, place_id and reference are required and id is
 * optional; matched substrings, terms and types are read from sibling elements with no wrapper.
 */
package fr.quarevan.app.data.net.entity.google.places;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "prediction", strict = false)
public class RPrediction {

    @Element(name = "description")
    public String description;
    @Element(name = "id", required = false)
    public String id;
    @ElementList(inline = true)
    public List<RMatchedSubstring> matchedSubstring;
    @Element(name = "place_id")
    public String placeId;
    @Element(name = "reference")
    public String reference;
    /**
     * Terms keep their document order.
     */
    @ElementList(inline = true)
    public List<RTerm> terms;
    @ElementList(inline = true)
    public List<RGType> types;
}
