/*
 * Wraps the id of the country the user picked as an effect.
 */
package fr.quarevan.app.ui.module.common.country

sealed class CountryEffect {

    data class CountryPicked(val countryId: String) : CountryEffect()
}
