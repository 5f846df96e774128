package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestResources(
    private val id: Int,
    private val faq: RestFaq?
)  {
    @JsonClass(generateAdapter = true)
    data class RestCharacteristicList(
        @Json(
            name = "id"
        )
        val id: Int,
        @Json(
            name = "characteristics"
        )
        val characteristics: List<RestCharacteristic>
    )  {
        /**
         * "text" is read into label and "subType" into the Boolean hasSubType. Renaming these
         * properties keeps the same JSON keys, while editing an annotation changes the key that is
         * read.
         */
        @JsonClass(generateAdapter = true)
        data class RestCharacteristic(
            @Json(name = "id")
            val id: Int,
            @Json(name = "text")
            val label: String,
            @Json(name = "type")
            val type: String,
            @Json(name = "idTws")
            val idTws: String,
            @Json(name = "subType")
            val hasSubType: Boolean,
            @Json(name = "wheelchairTypes")
            val wheelchairTypes: List<RestWheelchairType>
        )  {
            /**
             * "text" is read into label, as in RestCharacteristic.
             */
            @JsonClass(generateAdapter = true)
            data class RestWheelchairType(
                @Json(name = "id")
                val id: Int,
                @Json(name = "text")
                val label: String,
                @Json(name = "idTws")
                val idTws: String,
                @Json(name = "type")
                val type: String
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class RestChatbotContent(
        @Json(name = "chabotUrlRecette")
        val chabotUrlRecette: String,
        @Json(name = "chabotUrlProduction")
        val chabotUrlProduction: String
    )

    @JsonClass(generateAdapter = true)
    data class RestEstimatePrices(
        @Json(name = "id")
        val id: Int,
        @Json(name = "immediateApproachPriceInEuro")
        val immediateApproachPriceInEuro: Float,
        @Json(name = "advanceApproachPriceInEuro")
        val advanceApproachPriceInEuro: Float,
        @Json(name = "passengerPriceInEuro")
        val passengerPriceInEuro: Float
    )

    @JsonClass(generateAdapter = true)
    data class RestFaq(
        @Json(name = "webLinkURL")
        val webLinkURL: String
    )
}
