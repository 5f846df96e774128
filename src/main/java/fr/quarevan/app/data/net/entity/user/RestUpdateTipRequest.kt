/*
 * Serializes an accountReq root element that wraps a required tip element.
 */
package fr.quarevan.app.data.net.entity.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "accountReq")
data class RestUpdateTipRequest(
    @field:Element(required = true)
    val tip: RestTipAmount,
) {

    /**
     * The required amount is a string, written as tipAmount inside tip.
     */
    data class RestTipAmount(

        @field:Element(required = true)
        val tipAmount: String
    )
}
