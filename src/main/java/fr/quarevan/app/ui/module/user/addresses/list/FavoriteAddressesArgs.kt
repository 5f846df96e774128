/*
 * Carries the navigation stack mode into the favorite addresses screen; Parcelable so it travels
 * in a Bundle.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import android.os.Parcelable
import androidx.annotation.Keep
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteAddressesArgs(
    val navigationStackMode: NavigationStackMode,
) : Parcelable
