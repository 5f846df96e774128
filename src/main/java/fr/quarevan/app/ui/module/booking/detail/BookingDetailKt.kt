/*
 * Lays out the booking detail screen. `BookingDetailScreen` shows a confirmation dialog when the
 * state carries one, picks the top-bar title, and gives the body to a `Scaffold` through
 * `BookingDetailBody`. For loaded content, `DetailContent` builds two parts. The upper part is a
 * scrollable, pull-to-refresh area holding the status, main info, booking details and an optional
 * price breakdown. Below it sits a fixed action-button bar. `DetailInfoSection` renders that
 * breakdown as a titled column with one row per non-null amount, and callbacks pass unchanged from
 * the screen down to where they fire.
 */
package fr.quarevan.app.ui.module.booking.detail

import app.ui.actionbuttons.ActionButtons
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.booking.AddressUiModel
import app.pipeline.ConfirmationDialog
import app.pipeline.ConfirmationDialogActions
import app.ui.compose3.BookingDetails
import app.ui.compose3.PaymentUiModel
import app.ui.compose3.DetailsRow
import app.ui.compose3.TitleBar
import app.ui.composable.SectionDivider
import fr.quarevan.app.R
import app.meeting.MeetingPointId
import app.booking.ui.BookingMainInfoContent
import app.booking.ui.BookingStatusLine
import components.TopBar
import ui.theme.AppTheme2 as AppTheme
import ui.theme.AppTheme2.ScaleLocal as LocalBackgrounds
import ui.theme.AppTheme2.IconLocal as LocalDimens

@Composable
internal fun BookingDetailScreen(
    uiState: BookingDetailUiState,
    onStatusTagClick: () -> Unit,
    onFavoriteAddressClick: (AddressUiModel, Boolean) -> Unit,
    onWalkingGuideClick: (MeetingPointId) -> Unit,
    onActionClick: (BookingDetailAction) -> Unit,
    onRefresh: () -> Unit,
    onCallConfirmation: ConfirmationDialogActions,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // The dialog is composed outside the `Scaffold`, so it can appear over any body state. A null
    // `confirmationDialog` shows no dialog.
    uiState.confirmationDialog?.let { confirmationDialogData ->
        ConfirmationDialog(confirmationDialogData, onCallConfirmation)
    }

    // Only loaded content supplies its own title. Error and loading fall back to the generic
    // details label.
    val title = when (uiState) {
        is BookingDetailUiState.Content -> {
            uiState.uiModel.title
        }
        else -> stringResource(R.string.booking_label_details)
    }
    // This is rebuilt on each recomposition from the current state. The `Scaffold` then calls it
    // with the padding it computes around the top bar.
    val body = BookingDetailBody(
        uiState = uiState,
        onRefresh = onRefresh,
        onStatusTagClick = onStatusTagClick,
        onFavoriteAddressClick = onFavoriteAddressClick,
        onWalkingGuideClick = onWalkingGuideClick,
        onActionClick = onActionClick,
    )

    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(title, onBack = onBack)
        },
        content = { paddingValues ->
            body.invoke(paddingValues)
        },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DetailContent(
    uiModel: BookingDetailUiState.BookingUiModel,
    onRefresh: () -> Unit,
    onStatusTagClick: () -> Unit,
    onFavoriteAddressClick: (AddressUiModel, Boolean) -> Unit,
    onWalkingGuideClick: (MeetingPointId) -> Unit,
    onActionClick: (BookingDetailAction) -> Unit,
    modifier: Modifier? = null,
) {
    val bookingMainInfoUiModel = uiModel.mainInfo
    val colors = AppTheme.colors

    // The nullable `modifier` falls back to a plain `Modifier` before `fillMaxSize` is added.
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // `refreshing` is fixed at false, so the indicator only follows the pull gesture.
        // `onRefresh` runs when a pull is released past the threshold.
        val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)

        // `weight(1f)` gives this area all the height left over after the action bar. That keeps
        // the buttons at the bottom instead of scrolling with the content.
        Box(modifier = Modifier.weight(1f).pullRefresh(pullRefreshState)) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
            ) {
                // The status line is drawn only when the main info carries a status.
                bookingMainInfoUiModel.status?.let { statusTagUiModel ->
                    // The status section reports a value that is not needed here.
                    BookingStatusLine(statusTagUiModel)
                }

                BookingMainInfoContent(bookingMainInfoUiModel)

                val bookingDetailsUiModel = uiModel.bookingDetailsUiModel
                BookingDetails(
                    uiModel = bookingDetailsUiModel,
                    modifier = Modifier.padding(
                        vertical = AppTheme.dimens.contentSpacing,
                        horizontal = AppTheme.dimens.horizontalPadding,
                    ),
                )

                val payment = bookingDetailsUiModel.payment
                // The price section needs both a payment model and `showPriceDetail`. For example,
                // a payment with the flag false shows neither divider nor breakdown.
                if (payment != null && bookingDetailsUiModel.showPriceDetail) {
                    SectionDivider()
                    DetailInfoSection(payment)
                }
            }

            // Declared after the scrolling `Column` inside the `Box`, so it is drawn over the
            // content at the top centre.
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = colors.background,
                contentColor = colors.onBackground,
            )
        }

        val actions = uiModel.actions
        // With an empty list, neither the divider nor the button bar is composed, and the scroll
        // area takes the full height.
        if (actions.isNotEmpty()) {
            SectionDivider()

            // Buttons are built from each action's `uiModel` in list order. The returned index is
            // mapped back to the event in `uiModel.actions`, so button order and action order
            // match. For example, tapping the second button sends `actions[1].event`.
            ActionButtons(
                actionButtons = ArrayList(actions.map { it.uiModel }),
                onActionButton = { index -> onActionClick(uiModel.actions[index].event) },
                modifier = Modifier.background(LocalBackgrounds.current.primary, RectangleShape),
            )
        }
    }
}

@Composable
internal fun DetailInfoSection(
    paymentUiModel: PaymentUiModel,
    modifier: Modifier? = null,
) {
    // Spacing and padding here come from `LocalDimens.current`, while `BookingDetails` above takes
    // its padding from `AppTheme.dimens`.
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.contentSpacing),
        modifier = (modifier ?: Modifier)
            .padding(
                vertical = LocalDimens.current.contentSpacing,
                horizontal = LocalDimens.current.horizontalPadding,
            )
            .fillMaxWidth(),
    ) {
        // The section title is always shown. Each row below appears only when its amount is
        // non-null.
        TitleBar(
            stringResource(R.string.detail_invoice_details),
        )

        // The paid amount is the only row passed `boolean = true`.
        paymentUiModel.paidAmount?.let {
            DetailsRow(
                stringResource(R.string.detail_invoice_have_paid),
                it,
                boolean = true,
            )
        }

        paymentUiModel.tripAmount?.let {
            DetailsRow(
                stringResource(R.string.detail_invoice_trip_key),
                it,
            )
        }

        paymentUiModel.optionsAmount?.let {
            // A provided options label takes precedence. A null label falls back to the generic
            // option string.
            val label = paymentUiModel.optionsAmountLabel ?: stringResource(R.string.detail_invoice_option)
            DetailsRow(
                label,
                it,
            )
        }

        paymentUiModel.reductionAmount?.let {
            DetailsRow(
                stringResource(R.string.detail_invoice_first_prise),
                it,
            )
        }

        // The `briroTecAmount` row uses the same label-and-amount layout as the rows above it.
        paymentUiModel.briroTecAmount?.let {
            DetailsRow(
                stringResource(R.string.detail_invoice_wated_option),
                it,
            )
        }

        // The tip row comes last. When every amount is null, only the title remains.
        paymentUiModel.tipAmount?.let {
            DetailsRow(
                stringResource(R.string.detail_tip_percentage),
                it,
            )
        }
    }
}
