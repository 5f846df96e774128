/*
 * Builds the selectable country list from the phone-number library's supported regions and always
 * reports France as the current country.
 */
package app.repository

import app.booking2.Country
import app.di.providers5.PhoneNumberHolder
import app.country.CountryComparator
import app.repository2.CountryRepository
import java.util.Locale

class AndroidCountryRepository(private val androidCountryHelper: PhoneNumberHolder) : CountryRepository {
    override fun currentCountry(): Country = Country("FR", "FR", "France")

    override fun countries(): List<Country> {
            val supportedRegions: Set<String> = androidCountryHelper.phoneNumberUtil.supportedRegions

            // Each region code fills both code fields, and the name is its display name in the
            // default locale.
            return supportedRegions
                .map { regionCode -> Country(regionCode, regionCode, Locale("", regionCode).displayCountry) }
                .sortedWith(CountryComparator())
        }
}
