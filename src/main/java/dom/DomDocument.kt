package dom

import base.DomNamedNodeMapBase
import org.w3c.dom.Document
import org.w3c.dom.Node

/**
 * Wrapper for objects implementing [Document] type.
 */
interface DomDocument : DomNode, Document, DomNamedNodeMapBase {

    /**
     * Narrows the return type so adopted nodes come back as DomNode.
     */
    override fun adoptNode(node: Node): DomNode
}
