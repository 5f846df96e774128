/*
 * Zero-argument callback chosen by branch: 0 returns the kiosk fragment's KioskArgs from its
 * arguments bundle, and any other value sends the terms-of-use action to the registration form
 * view model and yields Unit.
 */
package app.kiosk.lambda

import android.os.Build
import app.base.BaseFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.kiosk.KioskArgs
import fr.quarevan.app.ui.module.kiosk.KioskFragment

class ArgumentsLambda(val arg1: BaseFragment, val branch: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val args = (arg1 as KioskFragment).requireArguments()
                // From API 33 the args come through parseKioskArgs; below it, through
                // getParcelable under the "args" key.
                val resolved = if (Build.VERSION.SDK_INT >= 33) {
                    args.parseKioskArgs()
                } else {
                    args.getParcelable<KioskArgs>("args")
                }
                resolved ?: throw IllegalArgumentException("Required value was null.")
            }
            else -> {
                (arg1 as RegisterFormFragment).viewModel.onAction(RegisterFormAction.OnTermsOfUse)
                Unit
            }
        }
    }
}
