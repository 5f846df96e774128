package fr.quarevan.app.ui.module.tip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Lists the three parcelable outcomes the tip screen can report: skipped, cancelled, or tip
 * updated.
 */
sealed class TipResult : Parcelable {

    @Parcelize
    data object Skip : TipResult()

    @Parcelize
    data object Cancel : TipResult()

    @Parcelize
    data object TipUpdated : TipResult()
}
