/*
 * Branch 0 sends a delete action for the given PressTitleUiModel's id to the kiosk view model.
 * Branch 1 and every other branch check that the argument is a SavedStateHandle, then ignore it
 * and return the result of get() on arg1.
 */
package app.kiosk.lambda

import androidx.lifecycle.SavedStateHandle
import app.download.model.PressTitleUiModel
import fr.quarevan.app.ui.module.kiosk.KioskAction
import fr.quarevan.app.ui.module.kiosk.KioskFragment
import javax.inject.Provider

class BranchLambda(val arg1: Any, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                val item = value as PressTitleUiModel
                (arg1 as KioskFragment).viewModel.emitUiEvent(
                    KioskAction.DeletePressTitleAction(item.id)
                )
                Unit
            }
            1 -> {
                value as SavedStateHandle
                (arg1 as Provider<*>).get()
            }
            else -> {
                value as SavedStateHandle
                (arg1 as Pc.i_2<*>).get()
            }
        }
    }
}
