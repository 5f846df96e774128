/*
 * Bound to an OrderRecapFragment, shows only the message of a GenericErrorUiModel as an alert
 * dialog, using DialogLambda with value 2 as RecapMessageHandler does. Unlike
 * RecapSnackbarActionHandler, it passes on nothing else from the model.
 */
package app.recap

import app.home.DialogLambda
import dialogs.showAlertDialog
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class RecapSnackbarTextHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<GenericErrorUiModel, Unit> {
    override fun invoke(model: GenericErrorUiModel) {
        val receiver = this.receiver as OrderRecapFragment
        receiver.showAlertDialog(DialogLambda(model.message, 2))
    }
}
