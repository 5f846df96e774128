/*
 * Holds a city's id, display name and optional subtitle.
 */
package poi.panel

data class CityUiModel(
    val cityId: String,
    val name: String,
    val subtitle: String?,
)
