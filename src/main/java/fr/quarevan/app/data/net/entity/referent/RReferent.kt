/*
 * Reads a contact XML element into name, phone (from the tel element), email and fax strings.
 * Every field is optional and is set only from within the class, here by the parser; strict =
 * false lets unknown elements through.
 */
package fr.quarevan.app.data.net.entity.referent

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "contact", strict = false)
class RReferent {

    @field:Element(name = "name", required = false)
    var name: String? = null
        private set

    @field:Element(name = "tel", required = false)
    var phone: String? = null
        private set

    @field:Element(name = "email", required = false)
    var email: String? = null
        private set

    @field:Element(name = "fax", required = false)
    var fax: String? = null
        private set
}
