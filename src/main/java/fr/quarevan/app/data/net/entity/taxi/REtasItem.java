/*
 * One etas item, keyed by its serviceLevel and attrs attributes. It can carry an eta text, an
 * eta_error detail, or neither, in which case both fields are null.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class REtasItem {
    @Attribute(name = "serviceLevel", required = false)
    public String serviceLevel;

    @Attribute(name = "attrs", required = false)
    public String attrs;

    @Element(name = "eta", required = false)
    public String eta;

    /**
     * This element is optional, but when it is present, parsing still enforces REtaError's
     * required msgId and reason.
     */
    @Element(name = "eta_error", required = false)
    public REtaError etaError;
}
