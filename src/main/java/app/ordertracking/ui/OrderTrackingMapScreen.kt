/*
 * Renders the live taxi map for an order being tracked and draws nothing while tracking is idle.
 * From the active state's map item it takes the taxi position and state, settles the camera
 * target, and builds content padding that keeps map content clear of the status bar and screen
 * margins. Back navigation and taxi-marker moves go straight to MapScreen as callbacks.
 */
package app.ordertracking.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.location2.MapScreen
import app.taxi.CameraTarget
import app.taxi.TaxiState
import ui.theme.AppTheme2 as AppTheme
import com.google.android.gms.maps.model.LatLng
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract

@Composable
fun OrderTrackingMap(

    uiModel: OrderTrackingContract,
    showPickup: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onTaxiMarkerPositionChanged: (LatLng) -> Unit,
) {

    when (val state = uiModel.state) {
        is OrderTrackingContract.OrderTrackingState.OrderTrackingActive -> {
            val mapItem = state.mapItem
            val cameraTarget = when (mapItem.cameraTarget) {
                // An itinerary view is kept only when the pickup should be shown, so ITINERARY
                // with showPickup false becomes PICKUP; any other target passes through unchanged.
                CameraTarget.ITINERARY -> if (showPickup) CameraTarget.ITINERARY else CameraTarget.PICKUP
                else -> mapItem.cameraTarget
            }
            val position: LatLng = mapItem.position
            val taxiState: TaxiState = mapItem.taxiState
            val mapContentPaddingVertical = AppTheme.dimensions.contentLayoutVerticalMargin + 24.dp
            // Only the top edge is pushed below the status bar
            val rememberedTopInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            val mapContentPaddingHorizontal = AppTheme.dimensions.contentLayoutHorizontalMargin + 24.dp
            // Top padding stacks the status-bar inset on the vertical margin: with a 16.dp margin
            // and a 24.dp status bar, top is 64.dp and bottom 40.dp.
            val rememberedContentPadding = PaddingValues(
                start = mapContentPaddingHorizontal,
                top = rememberedTopInset + mapContentPaddingVertical,
                end = mapContentPaddingHorizontal,
                bottom = mapContentPaddingVertical
            )
            MapScreen(
                modifier = modifier,
                position = position,
                taxiState = taxiState,
                cameraTarget = cameraTarget,
                onBack = onBack,
                moveMode = null,
                onTaxiMarkerPositionChanged = onTaxiMarkerPositionChanged,
                contentPadding = rememberedContentPadding
            )
        }

        is OrderTrackingContract.OrderTrackingState.OrderTrackingIdle -> Unit
    }
}
