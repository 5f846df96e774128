/*
 * Synchronous reads of the full country list and the current country.
 */
package app.repository2

import app.booking2.Country

interface CountryRepository {
    fun countries(): List<Country>

    fun currentCountry(): Country
}
