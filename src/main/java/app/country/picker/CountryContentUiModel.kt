package app.country.picker

/**
 * UI Models
 */

data class CountryContentUiModel(
    val items: ArrayList<CountryListItem>,
    val alphabetIndexes: LinkedHashMap<Char, Int>,
)
