/*
 * Wraps the optional contact element of a contactRsp XML reply; other child elements are ignored
 * because strict is false.
 */
package fr.quarevan.app.data.net.entity.referent

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "contactRsp", strict = false)
class ReferentResponse {

    @field:Element(name = "contact", required = false)
    var referent: RReferent? = null
        private set
}
