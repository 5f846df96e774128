/*
 * Names the XML element text for Simple XML; it declares no fields of its own, so all mapping
 * comes from RMsgId.
 */
package fr.quarevan.app.data.net.entity.text;

import fr.quarevan.app.data.net.entity.RMsgId;

import org.simpleframework.xml.Root;

@Root(name = "text")
public class RText extends RMsgId {
}
