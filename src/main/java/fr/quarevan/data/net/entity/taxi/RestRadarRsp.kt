/*
 * Describes a radar XML response for kotlinx.serialization with xmlutil: an optional eta string,
 * an optional wrapper of eta items, a taxi list and optional partner services. Nested classes map
 * the wrapped elements.
 */
package fr.quarevan.data.net.entity.taxi

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Nullable fields have no defaults, so callers must pass them, even as null.
 */
@Serializable
@XmlSerialName("radarRsp")
data class RestRadarRsp(
    @XmlElement
    @XmlSerialName("eta")
    val eta: String?,
    @XmlElement
    @XmlSerialName("etas")
    val etas: RestEtas?,
    val listTaxi: List<RestTaxi>,
    @XmlElement
    @XmlSerialName("partnerSvcs")
    val partnerSvcs: RestPartnerSvcs?
) {
    @Serializable
    data class RestEtas(val etas: List<RestEtaItem>)

    @Serializable
    @XmlSerialName("partnerSvcs")
    data class RestPartnerSvcs(
        val partnerSvc: List<RestPartnerSvc>
    ) {
        /**
         * Each partnerSvc pairs an id with the element's text.
         */
        @Serializable
        @XmlSerialName("partnerSvc")
        @XmlElement
        data class RestPartnerSvc(
            @XmlSerialName("id")
            val id: String,
            // Serialized as the element's text content
            @XmlValue
            val value: String
        )
    }
}
