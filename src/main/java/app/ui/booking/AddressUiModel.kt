package app.ui.booking

/**
 * One address of a booking as the booking screens show it: its main line, the street and city
 * lines under it, and what kind of place it is.
 */
data class AddressUiModel(
    val id: String?,
    val main: String,
    val additional: String?,
    val postalAddress: String?,
    val description: String?,
    val marker: AddressMarker?,
    val localization: String?,
    val addressKind: AddressKind,
) {
    sealed class AddressMarker {
        data class StreetAddressMarker(val isFavorite: Boolean) : AddressMarker()
        data class PoiAddressMarker(val durationLabel: String, val clickable: Boolean) : AddressMarker()
    }

    enum class AddressKind { FAVORITE, POI, OTHER }
}
