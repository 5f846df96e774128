/*
 * Describes the XML body for a profile edit, which Simple XML writes under the root element
 * accountReq with four optional string child elements.
 */
package fr.quarevan.app.data.net.entity.user

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * required = false lets each element be absent, so a request can carry only some of the four
 * values.
 */
@Root(name = "accountReq")
data class ProRestEditProfileRequest(
    @field:Element(required = false)
    private var telephone: String? = null,
    @field:Element(required = false)
    private var newEmail: String? = null,
    @field:Element(required = false)
    private var maxWait: String? = null,
    @field:Element(required = false)
    private var notifyBy: String? = null
)
