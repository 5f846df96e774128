/*
 * One-argument callback chosen by kind. Kind 0 calls z_2.g with a semantics receiver and a
 * captured string. Any other kind returns the PersonalDataViewModel from a captured injection
 * Provider.
 */
package app.bookingconfirmation

import O0.z_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.SavedStateHandle
import personaldata.PersonalDataViewModel
import javax.inject.Provider

// One class backing two unrelated callbacks; [kind] selects which one runs.
class ProviderLambda(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            z_2.g(arg as SemanticsPropertyReceiver, captured as String)
            Unit
        }

        else -> {
            // A non-SavedStateHandle argument fails this cast with ClassCastException before the
            // provider is asked.
            arg as SavedStateHandle
            (captured as Provider<*>).get() as PersonalDataViewModel
        }
    }
}
