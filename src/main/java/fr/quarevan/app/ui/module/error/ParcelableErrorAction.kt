/*
 * Parcelable form of the retry action; Parcelize generates the parcel code for its single case.
 */
package fr.quarevan.app.ui.module.error

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ParcelableErrorAction : Parcelable {
    @Parcelize
    data object Retry : ParcelableErrorAction()
}
