/*
 * Provides two composables. DocumentHeader draws a circular clickable gallery icon. CardContent
 * wraps booking detail content in a clickable rounded card. It also holds delete-dialog and
 * incident-sheet visibility flags, which it hands to the inner content so that content can open
 * and close them.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R
import ui.theme.AppTheme2

@Composable
fun DocumentHeader(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Padding comes before background and clickable, so the 30dp margin around the circle is
    // neither painted nor clickable.
    Box(
        modifier = modifier
            .padding(30.dp)
            .background(AppTheme2.ScaleLocal.current.onSurfaceVariant, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon's own align(Center) overrides the box's TopStart alignment for this child; the
        // content description gives the button its accessible label.
        Icon(
            painter = painterResource(id = R.drawable.ic_gallery),
            contentDescription = stringResource(id = R.string.content_desc_document_upload_button),
            modifier = Modifier
                .padding(17.dp)
                .align(Alignment.Center),
            tint = AppTheme2.ScaleLocal.current.outline,
        )
    }
}

@Composable
fun CardContent(
    uiModel: BookingDetailUiState,
    onCardClicked: () -> Unit,
    modifier: Modifier,
    onEditClicked: () -> Unit
) {
    // Both flags are remembered across recompositions and passed down as MutableState so the inner
    // content can both read and change them.
    val showDeleteAlertDialog = remember { mutableStateOf(false) }
    val showIncidentBottomSheet = remember { mutableStateOf(false) }
    val detailItem = BookingDetailUiState.DetailItem.ALWAYS_CLICKABLE
    val cardModifier = Modifier
        .clickable(onClick = onCardClicked)
    // An Int passed to RoundedCornerShape is a percentage of the card size; a card click goes to
    // onCardClicked while the edit action is passed separately below.
    Card(
        // The card's children are exposed as a single accessibility node
        modifier = modifier.semantics(mergeDescendants = true) {}.then(cardModifier),
        shape = RoundedCornerShape(15),
        backgroundColor = AppTheme2.ScaleLocal.current.onSurfaceVariant,
        elevation = 4.dp
    ) {
        ForgotPasswordViewModel(
            onClick = onEditClicked,
            uiState = uiModel,
            showDeleteAlertDialog = showDeleteAlertDialog,
            showIncidentBottomSheet = showIncidentBottomSheet
        )
    }
}
