/*
 * Renders the bookings screen. BookingsScreen shows a confirmation dialog when the state holds
 * one, and under a mode-titled top bar picks a body by BookingState variant. For content,
 * BookingsList lays out the cards in a LazyColumn and watches the scroll position through a
 * derived paging state, calling onLoadMore when that state reports more should be loaded. The list
 * and empty bodies are wrapped in ClickableContent, and the remaining helpers draw standalone
 * pieces from theme sizing and typography.
 */
package fr.quarevan.app.ui.module.booking.bookings

import actions.BookingsListContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking2.Booking
import app.ui.booking.BookingCardModel
import components.ClickableContent
import components.TopBar
import app.pipeline.ConfirmationDialog
import app.pipeline.ConfirmationDialogActions
import dividers.SectionDivider
import paging.PagingStateCalculation
import placeholders.BookingErrorMessage
import placeholders.BookingShimmer
import texts.AppText
import ui.theme.AppTheme2
import fr.quarevan.app.R

@Composable
internal fun BookingsScreen(
    uiState: BookingState,
    mode: BookingsMode,
    onClick: (BookingCardModel) -> Unit,
    onStatusTagClick: (Booking) -> Unit,
    onActionClick: (BookingCardModel.BookingAction.Kind, BookingCardModel) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    callToDriverAndAssistanceActions: ConfirmationDialogActions,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {}
) {
    // The dialog is composed outside the Scaffold and only while confirmationDialog is non-null,
    // so clearing it in state removes it.
    uiState.confirmationDialog?.let {
        ConfirmationDialog(it, callToDriverAndAssistanceActions)
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            val title = stringResource(
                when (mode) {
                    // The when is used as an expression, so it must cover every BookingsMode; a
                    // new mode will not compile until it gets its own title resource.
                    BookingsMode.History -> 2132017374
                    BookingsMode.UpComing -> 2132017378
                }
            )
            TopBar(title, onBack = onBack)
        }
    ) { paddingValues ->
        when (uiState) {
            is BookingState.Content -> BookingsList(uiState, onRefresh, onLoadMore, onClick, onStatusTagClick, onActionClick)
            is BookingState.Error -> BookingErrorMessage(uiState.message.ifEmpty { stringResource(R.string.bookings_error_generic) }, Modifier.padding(paddingValues))
            is BookingState.Loading -> BookingShimmer()
            is BookingState.Empty -> BookingsModeButton(mode, onRefresh)
        }
    }
}

@Composable
internal fun BookingsList(
    state: BookingState.Content,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onClick: (BookingCardModel) -> Unit,
    onStatusTagClick: (Booking) -> Unit,
    onActionClick: (BookingCardModel.BookingAction.Kind, BookingCardModel) -> Unit,
    modifier: Modifier = Modifier
) {
    ClickableContent(onRefresh, modifier, false) {
        val listState = rememberLazyListState()
        val spacing = AppTheme2.IconLocal.current
        // Rebuilt only when the state or one of the three callbacks changes identity, which is why
        // BookingsContentLambda remembers its handler objects.
        val content = remember(state, onClick, onStatusTagClick, onActionClick) {
            BookingsListContent(state, onClick, onStatusTagClick, onActionClick)
        }
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                start = spacing.contentHorizontalPadding,
                top = spacing.contentVerticalPadding,
                end = spacing.contentHorizontalPadding,
                bottom = spacing.contentVerticalPadding
            ),
            verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
            content = content
        )
        // Paging state derived from the list's scroll position
        val pagingState = remember { derivedStateOf(PagingStateCalculation(listState, 1)) }.value
        // The effect restarts only when shouldLoadMore changes, so while it stays true onLoadMore
        // is not called again, and a further load needs it to go false and back to true; it also
        // runs on the first composition, so an already-true flag loads at once.
        LaunchedEffect(pagingState.shouldLoadMore) {
            if (pagingState.shouldLoadMore == true) {
                onLoadMore()
            }
        }
    }
}

@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
    val iconSizing = AppTheme2.IconLocal.current
    // fillMaxWidth gives the Box the full row, so the spinner centres horizontally within the
    // theme's sizing2 padding.
    Box(modifier = modifier.fillMaxWidth().padding(iconSizing.sizing2)) {
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

@Composable
internal fun BookingsModeButton(mode: BookingsMode, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole area around the empty message calls onClick when tapped.
    ClickableContent(onClick, modifier, false) {
        BookingsEmptyMessage(mode)
    }
}

// Centered title between two dividers
@Composable
internal fun BookingsHeader(modifier: Modifier = Modifier) {
    // heading() marks the row as a heading for accessibility services; the two dividers with
    // weight 1f split the leftover width equally, which keeps the text centred.
    Row(
        modifier = modifier.semantics { heading() }.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme2.IconLocal.current.headerSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionDivider(Modifier.weight(1f, true), 2.dp)
        AppText(
            stringResource(2132017377),
            style = AppTheme2.TypographyLocal.current.caption,
            textAlign = TextAlign.Center
        )
        SectionDivider(Modifier.weight(1f, true), 2.dp)
    }
}
