/*
 * Simple XML model for one option: default and msgId come from attributes, id and lbl from child
 * elements, and every one is optional.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

@SuppressWarnings("unused")
public class ROpt {

    /**
     * Mapped from the default attribute under another field name, since default is a Java keyword.
     */
    @Attribute(name = "default", required = false)
    public String defaultString;

    @Attribute(name = "msgId", required = false)
    public String msgId;

    @Element(name = "id", required = false)
    public String id;

    @Element(name = "lbl", required = false)
    public String lbl;

}
