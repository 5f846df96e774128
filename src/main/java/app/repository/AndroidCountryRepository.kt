package app.repository

import app.booking2.Country
import app.country.AndroidCountryHelper
import app.country.CountryComparator
import app.repository2.CountryRepository
import java.util.Locale

class AndroidCountryRepository(private val androidCountryHelper: AndroidCountryHelper) : CountryRepository {
    override val defaultCountry: Country = Country("FR", "FR", "France")

    override val countries: List<Country>
        get() {
            // A new list is built and sorted on every read of countries.
            val supportedRegions: Set<String> = androidCountryHelper.phoneNumberUtil.supportedRegions

            return supportedRegions
                .map { regionCode -> Country(regionCode, regionCode, Locale("", regionCode).displayCountry) }
                .sortedWith(CountryComparator())
        }
}
