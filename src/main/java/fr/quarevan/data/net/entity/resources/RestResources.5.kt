package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nested data holders for the resource payloads (G7 booking link, music
 * playlists, and offer promotions with their contents, buttons and images).
 */
@JsonClass(generateAdapter = true)
class RestResources(
    @Json(name = "id") val id: Int
) {

    /**
     * MapMessages
     */
    @JsonClass(generateAdapter = true)
    data class RestMapMessage(@Json(name = "accueilG7Booking") val accueilG7Booking: RestAccueilG7Booking){
        /**
         * The adapter rejects a payload missing either link field.
         */
        @JsonClass(generateAdapter = true)
        data class RestAccueilG7Booking(
                @Json(name = "linkURL") val linkURL: String,
                @Json(name = "linkText") val linkText: String
        )
    }

    /**
     * Data for music resource
     */
    @JsonClass(generateAdapter = true)
    data class RestMusicResources(@Json(name = "playlist") val playlist: RestPlaylist) {
        /**
         * Every URL is required, so a missing or null one makes the generated adapter throw.
         */
        @JsonClass(generateAdapter = true)
        data class RestPlaylist(@Json(name = "spotifyUrl") val spotifyUrl: String, @Json(name = "deezerUrl") val deezerUrl: String, @Json(name = "youtubeUrl") val youtubeUrl: String, @Json(name = "qobuzUrl") val qobuzUrl: String)
    }

    /**
     * All fields are nullable, so an empty JSON object parses to a promotion of nulls.
     */
    @JsonClass(generateAdapter = true)
    data class RestOfferPromotion(
        @Json(name = "title") val title: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "offerPromotionContents") val contents: List<RestOfferPromotionContent>?
    ){
        @JsonClass(generateAdapter = true)
        data class RestOfferPromotionContent(
            @Json(name = "id") val id: Int?,
            @Json(name = "description") val description: String?,
            @Json(name = "bulletPointList") val bulletPointList: String?,
            @Json(name = "button") val button: Button?,
            @Json(name = "image") val image: RestImage?
        )

        /**
         * All three fields are non-null, so a button lacking type, link or text fails the whole
         * promotion; only an absent or null "button" is tolerated.
         */
        @JsonClass(generateAdapter = true)
        data class Button(
            @Json(name = "type") val type: String,
            @Json(name = "link") val link: String,
            @Json(name = "text") val text: String
        )

        /**
         * Integral sizes such as 320 are read as 320.0.
         */
        @JsonClass(generateAdapter = true)
        data class RestImage(
                @Json(name = "url") val url: String?,
                @Json(name = "width") val width: Double?,
                @Json(name = "height") val height: Double?
        )
    }
}
