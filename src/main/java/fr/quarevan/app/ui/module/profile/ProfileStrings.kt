/*
 * Resolves profile form titles and field labels once, at construction, from the given Resources.
 */
package fr.quarevan.app.ui.module.profile

import android.content.res.Resources
import fr.quarevan.app.R

@Suppress("UNUSED")
class ProfileStrings(private val resources: Resources) {
    val primaryLabels = listOf(
        resources.getString(R.string.profile_form_title_identity),
        resources.getString(R.string.profile_form_title_address),
    )

    /**
     * Order is first name, last name, address, then zip code.
     */
    val secondaryLabels = listOf(
        resources.getString(R.string.profile_form_firstname_label),
        resources.getString(R.string.profile_form_lastname_label),
        resources.getString(R.string.profile_form_address_label),
        resources.getString(R.string.profile_form_zipcode_label),
    )
}
