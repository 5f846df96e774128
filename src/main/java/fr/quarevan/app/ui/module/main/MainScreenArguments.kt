/*
 * Optional deep link passed to the main screen as a parcelable navigation argument.
 */
package fr.quarevan.app.ui.module.main

import android.os.Parcelable
import androidx.annotation.Keep
import fr.quarevan.app.ui.base.deeplink.DeepLink
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MainScreenArguments(
    val deeplink: DeepLink? = null
) : Parcelable
