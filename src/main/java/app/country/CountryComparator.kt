package app.country

import app.booking2.Country
import java.text.Collator

/**
 * Orders countries by display name in the default locale's collation, so accented names sit with
 * their base letter.
 */
class CountryComparator : Comparator<Country> {
    private val collator: Collator = Collator.getInstance()

    override fun compare(a: Country, b: Country): Int = collator.compare(a.name, b.name)
}
