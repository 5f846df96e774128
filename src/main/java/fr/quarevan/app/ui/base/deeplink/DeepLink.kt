package fr.quarevan.app.ui.base.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A screen the app is asked to open, from the launch intent or from AppsFlyer.
 */
sealed class DeepLink : Parcelable {
    @Parcelize data object G7Connect : DeepLink()
    @Parcelize data object Kiosk : DeepLink()
    @Parcelize data object Loyalty : DeepLink()
    @Parcelize data object History : DeepLink()
    @Parcelize data object Orders : DeepLink()
    @Parcelize data object Profile : DeepLink()
    @Parcelize data object Addresses : DeepLink()
    @Parcelize data object Accounts : DeepLink()
    @Parcelize data object CityPlaylists : DeepLink()
    @Parcelize data object Support : DeepLink()
    @Parcelize data object Tips : DeepLink()

    /**
     * An order to prefill; a query parameter left out of the link is null.
     */
    @Parcelize data class Command(val departure: String?, val arrival: String?) : DeepLink()
}
