package fr.quarevan.app.data.net.entity.g7connect

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** REST payload used by G7 Connect `hailMatch` requests. */
@Root(name = "hailMatchReq")
data class RestG7ConnectRequest(
    @field:Attribute(name = "stateRsp")
    private val stateRsp: String,
    @field:Element(name = "uuid", required = true)
    private val uuid: String,
    @field:Element(name = "taxi", required = true)
    private val taxiCode: String,
    @field:Element(name = "pos", required = false)
    private val connectionLocation: ConnectionLocation?,
    @field:Element(name = "payment", required = false)
    private val payment: Payment?,
    @field:Element(name = "nightCabYoung", required = false)
    private val nightCab: String?,
    @field:Element(name = "termsVersionAccepted", required = false)
    private val acceptedTerms: String?,
    @field:Element(name = "passenger", required = false)
    private val passenger: Passenger?,
    @field:Element(name = "clubG7", required = false)
    private val clubG7Parameters: ClubG7Parameters?,
    @field:Element(name = "attrs", required = false)
    private val attrs: String?,
    @field:Element(name = "serviceLvl", required = false)
    private val serviceLvl: String?,
) {
    /** Position coordinates sent with the request. */
    data class ConnectionLocation(
        @field:Element(name = "Lat", required = false)
        private val latitude: Double,
        @field:Element(name = "Lon", required = false)
        private val longitude: Double
    )

    /** Payment-related fields (credit card selection). */
    data class Payment(
        @field:Element(name = "creditCard", required = false)
        private val cardId: String?,
    )

    /** Passenger identity and contact data. */
    data class Passenger(
        @field:Element(name = "name", required = false)
        private val name: String?,
        @field:Element(name = "tel", required = false)
        private val phone: String?
    )

    /** Club G7 specific parameters such as selected reference label. */
    data class ClubG7Parameters(
        @field:Element(name = "ref", required = false)
        private val name: Ref
    ) {
        /** Reference node containing an optional label. */
        data class Ref(
            @field:Element(name = "refStr", required = false)
            private val refLabel: String?
        )
    }
}
