/*
 * Turns country lists into the picker's flat content. It starts with a header and the user's
 * country, which is checked. The filtered countries follow, grouped under letter headers. It also
 * maps each first letter to a list position used for alphabet scrolling.
 */
package app.country.picker

import android.content.Context
import android.content.res.Resources
import app.booking2.Country
import app.contact.stripAccents
import app.ui.util2.getFlagResourceId
import fr.quarevan.app.R

class CountryListFactory(
    val context: Context,
    val resources: Resources,
) {

    fun buildCountryUiModel(
        userCountry: Country,
        allCountries: List<Country>,
        filteredCountries: List<Country>,
    ): CountryContentUiModel {
        val items = mutableListOf<CountryListItem>()

        items += CountryListItem.CountrySectionHeaderUiModel(
            title = resources.getString(R.string.custom_tab_header),
        )
        // When no flag resource exists for the code, ic_flag_fr is used instead.
        items += CountryListItem.CountryUiModel(
            id = userCountry.id,
            icon = context.getFlagResourceId(userCountry.code) ?: R.drawable.ic_flag_fr,
            title = userCountry.name,
            isChecked = true,
        )

        // Accents are stripped first, so an accented initial falls under its plain letter; empty
        // names are dropped because first() would throw.
        val countriesWithoutAccents = filteredCountries
            .map { Country(it.id, it.code, it.name.stripAccents()) }
            .filter { it.name.isNotEmpty() }
            .groupBy { it.name.first() }

        // Groups are sorted by letter, and countries inside a group keep their filtered order.
        countriesWithoutAccents.entries.sortedWith(CharacterEntryComparator())
            .forEach { entry ->
                items += CountryListItem.CountrySectionHeaderUiModel(title = entry.key.toString())

                items += entry.value.map { country ->
                    CountryListItem.CountryUiModel(
                        id = country.id,
                        icon = context.getFlagResourceId(country.code) ?: R.drawable.ic_flag_fr,
                        title = country.name,
                        isChecked = false,
                    )
                }
            }

        // Each letter met earlier adds one section header before this position.
        val alphabetIndexes = LinkedHashMap<Char, Int>()
        filteredCountries.forEachIndexed { index, country ->
            val letter = country.name.stripAccents().firstOrNull()
            if (letter != null && !alphabetIndexes.containsKey(letter)) {
                // Example with Albania, Austria, Belgium: A maps to 0+0=0 and B to 1+2=3. With the
                // +2 scroll offset these are 2 and 5, the A and B header positions in items. This
                // holds when filteredCountries is already ordered by accent-free first letter.
                alphabetIndexes[letter] = alphabetIndexes.size + index
            }
        }

        return CountryContentUiModel(
            items = ArrayList(items),
            alphabetIndexes = alphabetIndexes,
        )
    }
}
