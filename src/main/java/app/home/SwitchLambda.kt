/*
 * Dispatches on kind to one of three bodies, each casting captured to a different type. Kind 0
 * returns a view model from a Provider. Kind 1 turns a LoginField into an autofill edit mode on
 * GpLoginActions. Any other kind creates a view model for a VehiclesPickerDialogFragment from its
 * arguments.
 */
package app.home

import app.auth.LoginField
import app.searchaddress.SearchAddressResultViewModel
import app.util.bundle.requireParcelable
import app.vehicles.eta.VehiclesPickerArgs
import app.vehicles.eta.VehiclesPickerArgsReader
import app.vehicles.eta.VehiclesPickerDialogFragment
import fr.quarevan.app.ui.module.auth.gp.login.GpLoginActions
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode
import javax.inject.Provider

// One class serving three callbacks; kind selects which body runs on the captured object.
class SwitchLambda(private val captured: Any, private val kind: Int): Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kind 0 ignores input. The result is cast to SearchAddressResultViewModel, so a
            // provider giving another type throws ClassCastException.
            0 -> return (this.captured as Provider<*>).get() as SearchAddressResultViewModel
            1 -> {
                val loginField = input as LoginField
                val actions = this.captured as GpLoginActions
                // The branch uses the ordinal. Ordinal 0 sends the EMAIL autofill field, ordinal 1
                // sends PASSWORD, and any other ordinal throws NoWhenBranchMatchedException.
                when (loginField.ordinal) {
                    0 -> actions.onEditModeChanged(LoginDisplayMode.DisplayMode.AutoFillMode(LoginDisplayMode.DisplayMode.AutoFillMode.Field.EMAIL))
                    1 -> actions.onEditModeChanged(LoginDisplayMode.DisplayMode.AutoFillMode(LoginDisplayMode.DisplayMode.AutoFillMode.Field.PASSWORD))
                    else -> throw NoWhenBranchMatchedException()
                }
                // This kind only calls onEditModeChanged, so it returns Unit to the caller.
                return Unit
            }
            else -> {
                // Every kind other than 0 and 1 lands here, for example kind 2, and input is
                // ignored.
                val fragment = this.captured as VehiclesPickerDialogFragment
                val arguments = fragment.requireArguments()
                // requireArguments throws if the fragment has no arguments. The value is read
                // under the key "ARGS" through VehiclesPickerArgsReader.
                val args: VehiclesPickerArgs = arguments.requireParcelable("ARGS", VehiclesPickerArgsReader())
                return fragment.viewModelFactory.create(args)
            }
        }
    }
}
