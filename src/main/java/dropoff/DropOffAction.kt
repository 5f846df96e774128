/*
 * The two taps on the drop-off sheet, handled by DropOffViewModel.onAction.
 */
package dropoff

sealed class DropOffAction {
    data object OnChangeDropOffAddress : DropOffAction()
    data object OnEstimationDetail : DropOffAction()
}
