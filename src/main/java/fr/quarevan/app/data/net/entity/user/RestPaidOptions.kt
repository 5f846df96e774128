/*
 * Maps an XML paidOptions element with two child elements into a data class; taxiSharingApp is
 * required, while serviceLevelsDateTz may be null.
 */
package fr.quarevan.app.data.net.entity.user

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("paidOptions")
@XmlElement(true)
data class RestPaidOptions(
    @XmlElement(true)
    @XmlSerialName("taxiSharingApp")
    val taxiSharingApp: String,
    @XmlElement(true)
    @XmlSerialName("serviceLevelsDateTz")
    val serviceLevelsDateTz: String?,
    )
