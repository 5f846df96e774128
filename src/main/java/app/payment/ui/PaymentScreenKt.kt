/*
 * Composables for a payment sheet. showPaymentSheet builds a Scaffold whose top bar and body come
 * from PaymentActionBarContent and PaymentScreenContent, which return composable lambdas that are
 * invoked at once. PaymentContent lays out a header row, then either an add-card section or the
 * registered card, then optional tip and night-cab sections, with the tip detail label placed
 * below them. Each section is picked by the subtype of the matching PaymentTipUiModel field, and
 * other subtypes or null draw nothing. showActionButton picks a confirm callback from the dialog
 * state and shows a dialog.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text2.StyledText as Text
import app.ui.text2.UpperText
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel
import ui.theme.AppTheme2

/**
 * Draws tipDetail.content with UpperText across the full width, tinted with the theme's
 * surfaceVariant colour.
 */
@Composable
fun showAmountLabel(tipDetail: PaymentTipUiModel.TipDetailUiModel.TipDetailEnabled) =
    UpperText(
        text = tipDetail.content,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme2.ScaleLocal.current.surfaceVariant,
    )


@Composable
fun PaymentContent(
    padding: PaddingValues,
    uiModel: PaymentTipUiModel,
    onAddCard: () -> Unit,
    onAddCardClick: () -> Unit,
    onDeleteCard: (String) -> Unit,
    onUpdateTip: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The margins come from the IconLocal composition local, read during composition.
    val layout = AppTheme2.IconLocal.current
    // SpaceBetween keeps the inner column at the top and pushes the tip detail label, when
    // present, to the bottom of the filled height.
    Column(
        modifier
            .fillMaxSize()
            .padding(
                horizontal = layout.contentLayoutHorizontalMargin,
                vertical = layout.contentLayoutVerticalMargin
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Scaffold padding is applied here, inside the outer margins, so only this inner
        // column is offset by the bars.
        Column(Modifier.fillMaxWidth(1f).align(Alignment.CenterHorizontally).padding(padding), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // CardHeader appears only when a card is registered. With NoCard, AddCardSection is
            // drawn below instead.
            showAddCardOption(uiModel.registeredCardUiModel is PaymentTipUiModel.RegisteredCardUiModel.HasCard, onAddCard)
            when (val eCard = uiModel.registeredCardUiModel) {
                is PaymentTipUiModel.RegisteredCardUiModel.NoCard -> {
                    AddCardSection(Modifier.align(Alignment.CenterHorizontally), onAddCardClick)
                }

                is PaymentTipUiModel.RegisteredCardUiModel.HasCard -> {
                    // The delete callback gets the section's item and forwards only its cardId, so
                    // a card with id "c1" calls onDeleteCard("c1").
                    RegisteredCardViews.RegisteredCardSection(eCard, { onDeleteCard(it.cardId) }, Modifier.align(Alignment.CenterHorizontally))
                }

                // A null card model leaves only the header row in the card area.
                null -> {}
            }

            // Only TipPossible shows the tip section. Every other tip state draws nothing, and the
            // night-cab block below follows the same rule.
            when (val tipUiState = uiModel.tipUiModel) {
                is PaymentTipUiModel.TipUiModel.TipPossible -> TipSection(tipUiState, onUpdateTip)
                else -> Unit
            }

            when (val nightTariffUiState = uiModel.nightCabUiModel) {
                is PaymentTipUiModel.NightCabUiModel.NightCabEnabled -> NightCabViews.NightCabItem(nightTariffUiState)
                else -> Unit
            }
        }

        // This label sits outside the inner column, so the Scaffold padding does not apply to it.
        when (val tipDetailUiState = uiModel.tipDetailUiModel) {
            is PaymentTipUiModel.TipDetailUiModel.TipDetailEnabled -> showAmountLabel(tipDetailUiState)
            else -> Unit
        }
    }
}

@Composable
fun showAddCardOption(eCardEnabled: Boolean, onAddCard: () -> Unit) {
    val layout = AppTheme2.IconLocal.current
    Row(
        modifier = Modifier
            .padding(
                vertical = layout.sizing1
            )
            .fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top,

        ) {
        Text(
            stringResource(R.string.lbl_card),
            color = AppTheme2.ScaleLocal.current.onSurface
        )
        if (eCardEnabled) {
            CardHeader(Modifier, onAddCard)
        }
    }
}

@Composable
fun showPaymentSheet(
    uiModel: PaymentTipUiModel,
    onClose: () -> Unit,
    onAddCard: () -> Unit,
    onUpdateTip: () -> Unit,
    onDeleteCard: (String) -> Unit,
    onUpdateCard: () -> Unit,
    onConfirmDeleteCard: (String) -> Unit,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The trailing () and (it) call the returned composables, passing the Scaffold's content
    // padding to the body.
    Scaffold(modifier, topBar = {
        PaymentActionBarContent(uiModel, onClose)()
    }, content = {
        PaymentScreenContent(uiModel, onDismissDialog, onConfirmDeleteCard, onUpdateCard, onAddCard, onDeleteCard, onUpdateTip)(it)
    })
}

@Composable
fun showActionButton(
    dialogState: PaymentTipUiModel.DialogState,
    onClose: () -> Unit,
    onConfirmDelete: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This when has no else, so it must cover every DialogState subtype. A new subtype needs its
    // own branch here. An Error confirms through onClose.
    val onConfirm = when (dialogState) {
        is PaymentTipUiModel.DialogState.DeleteCardConfirmation -> onConfirmDelete
        is PaymentTipUiModel.DialogState.Error -> onClose
    }

    val message = dialogState.message()
    // The secondary title is the OK string in upper case. The chosen confirm callback and
    // onDismiss both go to DialogActions.
    showDialog(
        description = message,
        modifier,
        titleSecondary = stringResource(R.string.dialog_ok)
            .uppercase(),
        actions = DialogActions(
            onConfirm = onConfirm,
            onDismiss = onDismiss
        ),
    )
}
