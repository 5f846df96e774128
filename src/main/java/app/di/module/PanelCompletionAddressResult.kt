package app.di.module

import android.os.Parcelable
import app.booking2.Favorite
import kotlinx.parcelize.Parcelize

/** Result delivered when the user selects a completion result. */
@Parcelize
data class PanelCompletionAddressResult(
    val address: Favorite
) : Parcelable
