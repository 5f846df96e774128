/*
 * Click handler that hides the sheet and then reports actionTarget through onAddressSelected; as a
 * () -> Unit it can go wherever a plain callback is expected.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import app.address2.AddressUiModel
import uistate.SheetState
import app.address.lambda.FavoriteAddressScreenActions

internal class HideSheetAndInvokeAction(
    private val sheetState: SheetState,
    private val actions: FavoriteAddressScreenActions,
    private val actionTarget: AddressUiModel,
) : () -> Unit {

    override fun invoke() {
        // The sheet is set invisible before the selection callback runs.
        sheetState.setVisible(false)
        actions.onAddressSelected(actionTarget)
    }
}
