/*
 * Describes which group of options the option editing screen should show, passed as a parcelable
 * fragment argument.
 */
package fr.quarevan.app.ui.module.home.menu.profile.edit.option

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OptionEditArgs(
    val optionType: OptionType
) : Parcelable {

    /**
     * There are only two kinds, each a stateless parcelable object, so equality compares by kind
     * alone.
     */
    @Keep
    sealed class OptionType : Parcelable {
        @Keep
        @Parcelize
        data object WaitingOptions : OptionType()

        @Keep
        @Parcelize
        data object NotifyOptions : OptionType()
    }
}
