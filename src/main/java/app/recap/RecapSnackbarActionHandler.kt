/*
 * Bound to an OrderRecapFragment, turns a GenericErrorUiModel into an alert dialog. Its setup is
 * left to RecapDialogConfigurer, which receives both the model and the fragment.
 */
package app.recap

import dialogs.showAlertDialog
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class RecapSnackbarActionHandler(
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
        receiver.showAlertDialog(RecapDialogConfigurer(model, receiver))
    }
}
