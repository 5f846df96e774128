package fr.quarevan.app.data.net.entity.google.places;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip any element not mapped below.
 */
@Root(name = "AutocompletionResponse", strict = false)
public class PlacesResponse {

    /**
     * Inline list: each prediction sits directly under the root with no wrapper element. It is
     * optional, like the result in PlaceDetailsResponse.
     */
    @ElementList(inline = true, required = false)
    public List<RPrediction> places;
    @Element(name = "status")
    public String status;
}
