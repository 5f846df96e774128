/*
 * Builds the arguments for the error screen from an error code and an optional HTTP status, taking
 * the title, body and icon from string and drawable resources.
 */
package app.ui.navigation

import android.content.res.Resources
import androidx.annotation.DrawableRes
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.error.G7ErrorArgs

class ErrorArgsFactory(val resources: Resources) {

    fun createErrorArgs(errorCode: Int, httpErrorCode: Int?): G7ErrorArgs {
        // Only HTTP 403 selects the maintenance title, details and icon. Any other status,
        // including null, falls back to the generic network error set.
        val (title, body, @DrawableRes icon) = when (httpErrorCode) {
            403 -> Triple(
                first = resources.getString(R.string.error_maintenance_title),
                second = resources.getString(R.string.error_maintenance_details),
                third = R.drawable.ic_error_maintenance
            )
            else -> Triple(
                first = resources.getString(R.string.network_error_title),
                second = resources.getString(R.string.network_error_body),
                third = R.drawable.ic_error_global
            )
        }
        return G7ErrorArgs(
            errorCode,
            title,
            body,
            icon,
            true,
            httpErrorCode
        )
    }
}
