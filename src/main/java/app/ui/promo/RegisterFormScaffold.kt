/*
 * Builds a header bar that reserves room for the status bar and fills a three-slot layout from a
 * MenuUiModel. The left slot gets the shared empty spacer. The middle shows the model's icon plus
 * an optional info icon. The right shows a footer shape image or an empty spacer, and a flag on
 * the model chooses which.
 */
package app.ui.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ThreePaneLayout
import app.menu2.MenuUiModel
import fr.quarevan.app.R

/**
 * Top bar with the screen icons, laid out below the status bar.
 */
object RegisterFormScaffold {

    @Composable
    fun RenderScaffold(uiModel: MenuUiModel) {
        // The top status bar inset, in Dp, is both added to the height and used as top padding
        // below.
        val windowInsets = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

        // Height is set before padding, so the total includes the inset and the panes keep 88dp:
        // with a 24dp inset the bar is 112dp tall and its content starts 24dp down.
        ThreePaneLayout(
            leftContent = FormComposables.defaultContent,
            mainContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = uiModel.iconRes),
                        contentDescription = null
                    )
                    if (uiModel.showExtraIcon) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_info_nobox),
                            contentDescription = null
                        )
                    }
                }
            },
            rightContent = {
                if (uiModel.showBackIcon) {
                    // FillHeight scales the image to the slot's height while keeping its aspect
                    // ratio.
                    Image(
                        painter = painterResource(id = R.drawable.shape_footer),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight
                    )
                } else {
                    Spacer(Modifier)
                }
            },
            spacing = 8.dp,
            modifier = Modifier
                .height(88.dp + windowInsets)
                .composed { then(Modifier) }
                .padding(top = windowInsets)
                .fillMaxWidth()
        )
    }
}
