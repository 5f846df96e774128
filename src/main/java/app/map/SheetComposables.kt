/*
 * Holds composable lambdas for a scaffold. The body draws the map on a themed surface. The other
 * slots supply a pointer indicator and two location icons.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.dordenix.PointerIndicator
import app.dordenix.MapPointerIndicatorUiModel
import fr.quarevan.app.R
import ui.theme.AppTheme2

internal object SheetComposables {
    /**
     * The background comes before the padding, so the surface also fills the scaffold insets while
     * the map sits inside them.
     */
    val scaffoldContent: (@Composable (PaddingValues) -> Unit) = { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme2.ScaleLocal.current.surface, RectangleShape)
                .padding(paddingValues = paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            showMap()
        }
    }
    /**
     * Uses a model built with its default arguments.
     */
    val placeholder: @Composable (() -> Unit) = {
        PointerIndicator(
            uiModel = MapPointerIndicatorUiModel()
        )
    }
    /**
     * This lambda and the one below differ only in the drawable passed to locationLabel.
     */
    val imageIcon: @Composable (() -> Unit) = {
        locationLabel(
            id = R.drawable.ic_pointer_location
        )
    }
    val altImageIcon: @Composable (() -> Unit) = {
        locationLabel(
            id = R.drawable.ic_round_home
        )
    }
}
