/*
 * Holds a point of interest: its place, optional label and key, type and meeting points. The whole
 * object implements Serializable.
 */
package app.booking2

import java.io.Serializable

data class Poi(
    val id: String,
    val place: Place3,
    val label: String?,
    val key: String?,
    val type: PoiType,
    val meetingPoints: List<MeetingPoint>,
) : Serializable {
    enum class PoiType { AIRPORT, TRAIN_STATION, LA_DEFENSE, EVENT, OTHER }
}
