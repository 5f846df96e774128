/*
 * For the profile fragment, reports that the email field was left with its text, to be validated
 * as an email. Any other kind pushes the given cart into the recap view model.
 */
package app.profile

import androidx.lifecycle.F_2
import app.booking2.OrderCart
import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent

class EmailUpdateHandler(
    private val kind: Int,
    private val owner: F_2,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                (owner as GpProfileFragment).viewModel
                    .onAction(
                        ProfileEvent.OnExitField(
                            value as String,
                            FieldValidator.FieldKind.TextFieldKind.Email,
                        ),
                    )
            }
            else -> {
                val cart = value as OrderCart
                // This bare cast smart-casts owner for the next line and throws if owner is
                // another type.
                owner as RecapViewModel
                owner.updateCart(cart)
            }
        }
    }
}
