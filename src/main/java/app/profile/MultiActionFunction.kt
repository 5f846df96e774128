/*
 * Serves as a callback whose behaviour depends on kind. Kind 0 copies a form state with the target
 * as its selected region. Kind 1 appends an integer to the target string. Any other kind writes a
 * string into a MutableState and returns Unit.
 */
package app.profile

import androidx.compose.runtime.MutableState
import fr.quarevan.app.ui.module.profile.ProfileEditViewModel

class MultiActionFunction(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> (value as ProfileEditViewModel.ProfileFormState).copy(selectedRegionCode = target as String)
            // For example, target "+33" with value 6 gives "+336".
            1 -> (target as String) + (value as Int)
            else -> {
                (target as MutableState<String>).value = value as String
                Unit
            }
        }
}
