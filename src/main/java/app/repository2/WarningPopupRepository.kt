package app.repository2

import app.di.providers4.DismissWarningPopupContinuation
import app.di.providers4.WarningPopupUseCaseContinuation

interface WarningPopupRepository {
    /**
     * Both take an Int and an explicit continuation rather than suspending.
     */
    fun dismiss(param1: Int, param2: DismissWarningPopupContinuation): Any?

    fun showPopup(param1: Int, param2: WarningPopupUseCaseContinuation): Any?
}
