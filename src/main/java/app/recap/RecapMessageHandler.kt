/*
 * Bound to an OrderRecapFragment, shows the given message string as an alert dialog on that
 * fragment, built through DialogLambda with the message and the value 2.
 */
package app.recap

import app.home.DialogLambda
import dialogs.showAlertDialog
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class RecapMessageHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    override fun invoke(message: String) {
        val receiver = this.receiver as OrderRecapFragment
        receiver.showAlertDialog(DialogLambda(message, 2))
    }
}
