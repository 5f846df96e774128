package dom

import base.DomElementBase
import org.w3c.dom.Element

/**
 * Wrapper for objects implementing [Element] type.
 */
interface DomElement : DomNode, Element, DomElementBase
