/*
 * Produces a user's display title by brand: one brand combines honorific and names, another
 * prefers the nickname, and both fall back to names alone; other brands get null.
 */
package app.ui.title

import android.content.res.Resources
import app.booking2.User
import brand.AppBrand
import fr.quarevan.app.R

class TitleFormatter(
    private val resources: Resources,
    private val appBrand: AppBrand
) {
    fun titleFor(user: User): String? = user.profile.run {
        when (appBrand) {
            AppBrand.GP -> formatTitle(title, firstName, lastName)
            // A null or blank nickname falls to the names-only fallback, never the honorific form.
            AppBrand.ABO -> user.nickname?.takeIf(String::isNotBlank) ?: fallbackTitle(firstName, lastName)
            else -> null
        }
    }

    /* --- Internal methods
    ***************************************************************************/

    fun formatTitle(
        title: String?,
        firstName: String?,
        lastName: String?
    ): String? = if (listOf(title, firstName, lastName).all { !it.isNullOrEmpty() }) {
        resources.getString(R.string.user_title, title, firstName, lastName)
    } else {
        fallbackTitle(firstName, lastName)
    }

    private fun fallbackTitle(firstName: String?, lastName: String?): String? =
        if (listOf(firstName, lastName).all { !it.isNullOrEmpty() }) {
            // With both names, the resource gets lastName then firstName; otherwise the single
            // non-blank name is returned, else null.
            resources.getString(R.string.user_fallback_title, lastName, firstName)
        } else if (!firstName.isNullOrBlank()) {
            firstName
        } else if (!lastName.isNullOrBlank()) {
            lastName
        } else null
}
