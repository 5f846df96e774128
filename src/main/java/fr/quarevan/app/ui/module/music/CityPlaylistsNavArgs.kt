/*
 * Carries the analytics origin of the city playlists screen through navigation as a parcelable
 * argument.
 */
package fr.quarevan.app.ui.module.music

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CityPlaylistsNavArgs(
    val analyticsOrigin: AnalyticsOrigin
) : Parcelable {

    @Keep
    enum class AnalyticsOrigin {
        FROM_MENU,
        FROM_ORDER_TRACKING
    }
}
