/*
 * Simple XML model for a staticRsp reply whose text children are gathered into one list.
 */
package fr.quarevan.app.data.net.entity.text;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "staticRsp", strict = false)
public class StaticResponse {
    /**
     * Inline means the text elements sit directly under staticRsp with no wrapper element, and
     * with none present the list is left unset.
     */
    @ElementList(inline = true, required = false)
    public List<RText> textStaticList;
}
