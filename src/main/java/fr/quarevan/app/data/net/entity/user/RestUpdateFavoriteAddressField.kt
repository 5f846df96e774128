/*
 * Carries fields for Simple XML where id must be present and label, comment and address tag key
 * are optional elements.
 */
package fr.quarevan.app.data.net.entity.user

import org.simpleframework.xml.Element

data class RestUpdateFavoriteAddressField(
    @field:Element
    val id: String,

    @field:Element(required = false)
    val label: String?,

    @field:Element(required = false)
    val comment: String?,

    @field:Element(required = false)
    val addressTagKey: String?
)
