/*
 * Draws one walking-guide step as a lazy-list row: a title, a description and a picture, separated
 * by spacers. The row's index both selects the step and decides whether extra bottom space is
 * added. For the last-row check to be correct, items and state.steps must be the same list, which
 * is how ListBuilderLambda passes them.
 */
package app.ui.compose2

import app.preview.AsyncImage
import app.ui.spacing.DividerSpacer
import app.ui.spacing.FooterSpacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiState
import ui.theme.AppTheme2

class WalkingGuideItemContent(
    private val items: ArrayList<WalkingGuideUiState.Content.Step>,
    private val state: WalkingGuideUiState.Content
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 comes from the lazy list, which was given items.size rows. It always lies within
        // items, and for example a list of 3 steps gives indexes 0 to 2.
        val step = items[p2]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer types are applied in a fixed order: FooterSpacer above the title,
            // DividerSpacer between title and description, and FooterSpacer again before the
            // picture.
            FooterSpacer()
            // The title and the description share the outline colour and differ only in
            // typography, subHeadline against body.
            Text(
                text = step.title,
                style = AppTheme2.TypographyLocal.current.subHeadline,
                color = AppTheme2.ColorSchemeLocal.current.outline
            )
            DividerSpacer()
            Text(
                text = step.description,
                style = AppTheme2.TypographyLocal.current.body,
                color = AppTheme2.ColorSchemeLocal.current.outline
            )
            FooterSpacer()
            // The picture always has a height of 220dp, fills the width and is clipped to 16dp
            // rounded corners, whatever the image's own size.
            AsyncImage(
                imageUrl = step.picture,
                contentDescription = step.pictureContentDescription,
                modifier = Modifier
                    .height(220.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
            )
            // Extra bottom space after the last step.
            if (p2 == state.steps.size - 1) {
                FooterSpacer()
            }
        }
    }
}
