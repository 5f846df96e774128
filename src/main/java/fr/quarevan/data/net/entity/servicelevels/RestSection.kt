/*
 * Maps an XML section element that carries an order value as nullable text.
 */
package fr.quarevan.data.net.entity.servicelevels

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("section")
data class RestSection(
        @XmlSerialName("order")
        val order: String?)
