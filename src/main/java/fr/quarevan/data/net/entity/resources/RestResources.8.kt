package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestResources(
    private val id: Int,
) {

    /**
     * Moshi's generated adapter throws if any non-null field here is missing or null. Units exist
     * only in the Kotlin names: "duration" is seconds, "displayPeriod" is hours. Dates stay
     * unparsed strings.
     */
    @JsonClass(generateAdapter = true)
    data class RestWarningMessage(
        @Json(name = "id") val id: Int,
        @Json(name = "tag") val tag: String,
        @Json(name = "title") val title: String?,
        @Json(name = "text") val text: String?,
        @Json(name = "startingDate") val startingDate: String,
        @Json(name = "endDate") val endDate: String,
        @Json(name = "isDismissable") val isDismissable: Boolean,
        @Json(name = "isAutoDismissable") val isAutoDismissable: Boolean,
        @Json(name = "duration") val durationInSeconds: Int,
        @Json(name = "linkText") val linkText: String?,
        @Json(name = "linkUrl") val linkUrl: String?,
        @Json(name = "maxDisplayTime") val maxDisplayTime: Int,
        @Json(name = "displayPeriod") val displayPeriodInHours: Int,
        @Json(name = "image") val image: RestImage?,
    ) {
        /**
         * url is required, so an image without one fails the enclosing message's parse.
         */
        @JsonClass(generateAdapter = true)
        data class RestImage(
            @Json(name = "alternativeText") val alternativeText: String?,
            @Json(name = "url") val url: String,
        )
    }

    /**
     * Unlike RestWarningMessage, title and text are required here. Only serviceLevelId may be
     * absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class RestWarningPopup(
        @Json(name = "id") val id: Int,
        @Json(name = "tag") val tag: String,
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "startingDate") val startingDate: String,
        @Json(name = "endDate") val endDate: String,
        @Json(name = "isDismissable") val isDismissable: Boolean,
        @Json(name = "serviceLevelId") val serviceLevelId: String?,
    )
}
