/*
 * Lets a DOM attribute map act as a Kotlin collection, deriving emptiness, length and membership
 * from size and iteration.
 */
package dom

import base.DomAttrBase
import org.w3c.dom.NamedNodeMap

/**
 * Wrapper for objects implementing [NamedNodeMap] type.
 */
interface DomNamedNodeMap : NamedNodeMap, Collection<DomAttrBase> {

    override fun isEmpty() = size == 0

    @Deprecated("")
    override fun getLength() = size

    /**
     * Membership is a linear scan using equals.
     */
    override fun contains(element: DomAttrBase) = asSequence().contains(element)

    override fun containsAll(elements: Collection<DomAttrBase>): Boolean =
        elements.all { this@DomNamedNodeMap.contains(it) }

}
