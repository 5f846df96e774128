/*
 * Picks between two unrelated behaviours using an integer kind. The return type is Any because
 * kind 0 returns Unit while other kinds return the parsed arguments.
 */
package app.menu2

import android.os.Build
import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment

/**
 * Kind 0 forwards [MenuEvent.PersonalData] from the menu screen;
 * any other kind reads the [PaymentCardNavArgs] of a [PaymentCardDialogFragment].
 */
internal class PaymentCardArgsProvider(
    private val owner: Fragment, private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // The kind must match the owner's real type. A mismatch makes the cast throw
            // ClassCastException.
            0 -> {
                (owner as MenuFragment).viewModel.handleAction(MenuEvent.PersonalData)
                Unit
            }
            else -> {
                val bundle = (owner as PaymentCardDialogFragment).requireArguments()
                // From API 33 the class-typed lookup is used. Older versions fall back to the
                // deprecated untyped call.
                val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("args", PaymentCardNavArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<PaymentCardNavArgs>("args")
                }
                // A missing "args" entry, or one of another type, throws IllegalArgumentException
                // with this message.
                requireNotNull(args) { "ChoosePaymentCardHostFragment cannot be launch without args" }
            }
        }
}
