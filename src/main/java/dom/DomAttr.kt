package dom

import base.DomAttrBase
import org.w3c.dom.Attr

/**
 * Wrapper for objects implementing [Attr] type.
 */
interface DomAttr : DomNode, Attr, DomAttrBase
