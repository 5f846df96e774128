package errordialog

import app.core.BaseError
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.error.G7ErrorViewModel
import fr.quarevan.app.ui.module.error.ErrorState
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ErrorActionLambda(
    val captured: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // kind decides how p1 and captured are read: 0 expects an error and the view model, any
        // other value a dialog builder and a string message.
        when (kind) {
            0 -> output0(p1 as BaseError?)
            else -> output1(p1 as MaterialAlertDialogBuilder)
        }
    }

    /**
     * Shows the error state without a call action.
     *
     * @param error BaseError
     */
    private fun output0(error: BaseError?) {
        val fragment = captured as G7ErrorViewModel
        val state = ErrorState.DisabledState(description = fragment.args.description, errorIcon = fragment.args.errorIcon)
        fragment.mutableState.value = state
    }

    /**
     * Sets the captured message and a positive button on the dialog.
     *
     * @param request dialog builder
     */
    private fun output1(request: MaterialAlertDialogBuilder) {
        // A null captured value is passed on as a null message.
        request.setMessage(captured as String?)
        request.setPositiveButton(R.string.ok, null)
    }
}
