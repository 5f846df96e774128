/*
 * Parses an acRefListRsp reply into the ref entries listed inline directly under its root.
 * referenceList stays null when the reply holds none.
 */
package fr.quarevan.app.data.net.entity.reference;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "acRefListRsp", strict = false)
public class ReferenceListResponse {

    @ElementList(inline = true, required = false)
    public List<RReference> referenceList;
}
