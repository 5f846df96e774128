/*
 * Simple XML binding for an errorRsp reply. Because strict is false, unknown elements are skipped,
 * and every field is optional, so any part that is absent simply stays null.
 */
package fr.quarevan.app.data.net.entity;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "errorRsp")
public class ErrorResponse {

    @Attribute(required = false, name = "msgId")
    public String msgId;

    @Element(required = false, name = "reason")
    public String reason;

    @Element(required = false, name = "dataName")
    public String dataName;

    @Element(required = false, name = "dataValue")
    public String dataValue;
}
