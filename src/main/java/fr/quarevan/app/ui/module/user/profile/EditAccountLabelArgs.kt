/*
 * Parcelable navigation argument holding a user login and an isEdition flag; @Keep retains the
 * class during code shrinking.
 */
package fr.quarevan.app.ui.module.user.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EditAccountLabelArgs(
    val userLogin: String,
    val isEdition: Boolean
) : Parcelable
