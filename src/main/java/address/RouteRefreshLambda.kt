/*
 * Loads the order cart and moves the map camera from it. When both pick-up and drop-off exist,
 * both route ends are fitted into the free screen area. A lone pick-up is targeted at a chosen
 * zoom, and otherwise the current location is re-applied. Everything here, including clearing the
 * loading flag, runs only on the success path of the cart lookup.
 */
package address

import android.util.TypedValue
import app.booking2.OrderCart
import app.usecase.onSuccessSuspend
import sheet.SheetContract

private class RouteRefreshLambda(
    private val viewModel: MapViewModel,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.getOrderCartState.executeSafely(Unit)
            .onSuccessSuspend { orderCart ->
                RouteLayoutLambda(viewModel, forceRefresh)(orderCart)
            }
    }

    private class RouteLayoutLambda(
        private val viewModel: MapViewModel,
        private val forceRefresh: Boolean,
    ) {
        suspend operator fun invoke(orderCart: OrderCart) {
            if (orderCart.dropOffAddress != null && orderCart.pickUpAddress != null) {
                orderCart.pickUpAddress!!.location.let { pick ->
                    orderCart.dropOffAddress!!.location.let { dropOff ->
                        with(viewModel) {
                            // Only an expanded sheet covers the map; any other sheet state adds
                            // zero height.
                            val bottomInset =
                                (sheetViewModel.state.value as? SheetContract.State.Visible.Expanded)?.height ?: 0
                            // Fit both route ends into the screen area left free by the paddings and the sheet
                            val resources = uiMapper.resources
                            // Density-scaled paddings are truncated to whole pixels. For example,
                            // at density 2 they give 64, 192 and 48 px.
                            val edgePadding = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics
                            ).toInt()
                            // calculatePadding receives the longer screen side, so its input is
                            // the same in either orientation.
                            val horizontalPadding = MapUiMapper.calculatePadding(
                                edgePadding,
                                maxOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                            )
                            val topPadding = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 96f, resources.displayMetrics
                            ).toInt()
                            val bottomPadding = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
                            ).toInt()
                            // horizontalPadding is subtracted from the width only once, not once
                            // per side.
                            val availableWidth = resources.displayMetrics.widthPixels - horizontalPadding
                            // Example: on a 2340 px tall screen with an 800 px expanded sheet at
                            // density 2, this gives 2340 - 192 - 800 - 48 = 1300 px.
                            val availableHeight =
                                resources.displayMetrics.heightPixels - topPadding - bottomInset - bottomPadding
                            mutableUiState.value = CameraUpdate.Area(
                                listOf(pick, dropOff),
                                availableWidth,
                                availableHeight,
                                horizontalPadding,
                                preferPolygon = true
                            )
                        }
                    }
                }
            } else if (orderCart.pickUpAddress != null) {
                with(viewModel) {
                    // A forced refresh keeps the current zoom; otherwise the state's default zoom
                    // level is used.
                    orderCart.pickUpAddress!!.let { pickUp ->
                        mutableUiState.value = uiMapper.toTarget(
                            pickUp,
                            if (forceRefresh) currentZoomLevel()
                            else stateFlow.value.defaultZoomLevel
                        )
                    }
                }
            } else {
                with(viewModel) {
                    // Without a pick-up address, the current location is handled as a fresh map
                    // state change.
                    onMapStateChanged(stateFlow.value.location)
                }
            }
            // This is reached after every branch, so loading is cleared whether or not a camera
            // update was set.
            viewModel.mutableIsLoading.value = false
        }
    }
}
