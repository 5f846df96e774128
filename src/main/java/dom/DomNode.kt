/*
 * Node wrapper whose attribute lookup and child appending go through hooks that implementations
 * override.
 */
package dom

import base.DomElementBase
import base.DomNodeBase
import org.w3c.dom.NamedNodeMap
import org.w3c.dom.Node

/**
 * Wrapper for objects implementing [Node] type.
 */
interface DomNode : Node, DomNodeBase {

    /**
     * Both appendChild overloads require the argument to be a DomNode; anything else throws
     * ClassCastException.
     */
    override fun appendChild(node: DomNodeBase): DomNode = wrapDelegate(node as DomNode)

    override fun appendChild(node: DomElementBase): DomNode = wrapElement(node as DomNode)

    override fun getAttributes(): NamedNodeMap? = getDomAttributes()

    /**
     * The default reports no attributes, so getAttributes yields null unless overridden.
     */
    fun getDomAttributes(): DomNamedNodeMap? {
        return null
    }

    val delegate: Node
    override fun getParentNode(): DomNode?

    override fun getParentElement(): DomElement? = parentNode as? DomElement

    fun wrapDelegate(node: DomNode): DomNode

    fun wrapElement(node: DomNode): DomNode


}
