/*
 * Describes a JSON response holding a list of polygon entries; each entry has a title, a
 * description, a coordinates string kept as text, and a list of linked id records, with JSON keys
 * set explicitly by @Json.
 */
package fr.quarevan.data.net.entity.poiarea

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through RestPolygonResponseJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class RestPolygonResponse(
    @Json(name = "polygon_pois")
    val polygonPois: List<RestPolygonPoi>
) {

    @JsonClass(generateAdapter = true)
    data class RestPolygonPoi(
        @Json(name = "id")
        val id: Int,
        @Json(name = "poiTitle")
        val poiTitle: String,
        @Json(name = "coordinatesBase64")
        val coordinatesBase64: String,
        @Json(name = "polygonDescription")
        val polygonDescription: String,
        @Json(name = "poi_ids")
        val poiIds: List<RestPoiId>
    )

    @JsonClass(generateAdapter = true)
    data class RestPoiId(
        @Json(name = "id")
        val id: Int,
        @Json(name = "idPoi")
        val idPoi: String,
        @Json(name = "idPoiRecette")
        val idPoiRecette: String
    )
}
