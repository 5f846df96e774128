/*
 * Reads a g7Rsp reply that has two optional elements.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "g7Rsp", strict = false)
public class PartnersG7Response {
    /**
     * This is a primitive boolean, so an absent byG7 reads as false. destinationMandatory, by
     * contrast, is kept as raw text.
     */
    @Element(name = "byG7", required = false)
    public boolean byG7;

    @Element(name = "destinationMandatory", required = false)
    public String destinationMandatory;
}
