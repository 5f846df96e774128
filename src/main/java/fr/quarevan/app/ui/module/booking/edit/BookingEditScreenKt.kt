/*
 * Renders a booking edit form inside a Compose Scaffold. The body appears only when the state is
 * BookingEditionState.Content, and then shows a scrollable column of cells above a bottom submit
 * button. Each K-prefixed composable reads one part of state.model, decides whether its cell is
 * drawn, and routes a click to the matching callback in the actions object. The typed reference
 * string and the payment option boolean are held locally, not in the model. Both are handed to
 * actions.onSubmit when the button is pressed.
 */
package fr.quarevan.app.ui.module.booking.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.edit.OnBookingEditionCellActions as BookingEditionCellActions
import app.ui.paymentcard.PaymentCell
import app.ui.paymentcard.PaymentChoiceHeader
import app.ui.paymentcard.PaymentOptionItem
import fr.quarevan.app.R
import ui.components.CardItem
import ui.components.TextButton
import ui.theme.AppTheme2

@Composable
fun BookingEditScreen(
    uiState: BookingEditionState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    actions: BookingEditionCellActions
) {
    // Any state other than Content gives a Scaffold with only the top bar and an empty body.
    // onBack is wired straight to that bar.
    Scaffold(
        modifier = modifier,
        topBar = { G7AppBar(onBack) },
        content = {
            (uiState as? BookingEditionState.Content)?.let { uiContentState ->
                BookingEditContent(
                    state = uiContentState,
                    modifier = Modifier.fillMaxSize(),
                    actions = actions
                )
            }
        }
    )
}

@Composable
fun BookingEditContent(
    state: BookingEditionState.Content,
    modifier: Modifier,
    actions: BookingEditionCellActions
) {
    val model = state.model

    // Both holders are seeded from the model only on first composition, because remember has no
    // key. Later model updates do not reset what the user typed or toggled. The boolean is the
    // inverse of showTermsOfUse: showTermsOfUse=false seeds true, and since no option item is then
    // drawn, submission carries true.
    val payment: MutableState<Boolean> = remember { mutableStateOf(!model.showTermsOfUse) }
    val referenceHolder: MutableState<String> = remember { mutableStateOf(model.preFilledForm?.reference.orEmpty()) }

    // Layout metrics app-specific
    val metrics = AppTheme2.IconLocal.current

    // SpaceBetween together with the inner column's weight(1f) keeps the submit button at the
    // bottom while only the form scrolls.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = metrics.contentLayoutHorizontalMargin),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Scrollable form taking the remaining height above the submit button
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = metrics.contentLayoutVerticalMargin)
        ) {
            KPickup(state, actions.onPickUp)

            KPickupDate(state, actions.onDate)

            KDropoff(state, actions.onDropOff)

            KPayment(state, actions.onPayment)

            KPrice(state, actions.onPriceAndDuration)

            KFixedNoticeOnBoard(state, actions.onCoffee)

            KVehicle(state, actions.onVehicle)

            KBriroTec(state, actions.onBriroTec)

            KPassengerName(state, actions.onPassenger)

            KPassengerPhone(state, actions.onPassengerPhone)

            KOptions(state, actions.onOption)

            KDriverInstruction(state, actions.onDriverInstruction)

            // The setter lambda is remembered once, so the header gets the same instance across
            // recompositions. Each call writes referenceHolder, and the new text flows back in as
            // paymentHolderValue on the next recomposition.
            KPaymentChoiceHeader(state, referenceHolder.value, remember { { value: String -> referenceHolder.value = value } })

            // The MutableState itself is passed, so whatever PaymentOptionItem stores there is
            // exactly what the submit lambda reads.
            KPaymentOptionItem(state, payment, actions.onTermsOfUse)
        }

        // The click lambda is remembered per actions instance and reads payment.value and
        // referenceHolder.value at click time. It therefore submits the latest values without
        // being rebuilt when they change.
        KSubmitButton(
            state,
            Modifier.padding(bottom = metrics.alertLayoutVerticalMargin),
            remember(actions) { { actions.onSubmit(payment.value, referenceHolder.value) } }
        )
    }
}

@Composable
fun KFixedNoticeOnBoard(state: BookingEditionState.Content, onCoffee: () -> Unit) {
    // The cell is drawn only when showCoffee is true. Its subtitle switches to the take-no string
    // once coffeeOnBoard is already true.
    state.model.takeIf { it.showCoffee }?.let { s ->
        CardItem(
            icon = R.drawable.ic_coffee,
            subtitle = stringResource(if (s.coffeeOnBoard) R.string.form_label_coffee_takeno else R.string.form_label_coffee_take),
            title = stringResource(R.string.title_coffee),
            onClick = onCoffee
        )
    }
}

@Composable
fun KPickup(state: BookingEditionState.Content, onPickUp: () -> Unit) {
    // The whole pickup cell is skipped when the title is null. The subtitle field of the model is
    // passed through as the description even if it is null.
    state.model.pickUpAddressTitle?.let { pick ->
        CardItem(
            icon = R.drawable.ic_address_start,
            title = stringResource(R.string.title_pickup),
            subtitle = pick,
            description = state.model.pickUpAddressSubtitle,
            onClick = onPickUp
        )
    }
}

@Composable
fun KOptions(state: BookingEditionState.Content, onOption: () -> Unit) {
    // Only the presence of options decides visibility; their content is not shown in the cell.
    if (state.model.options != null)
    CardItem(
        icon = R.drawable.ic_options,
        title = stringResource(R.string.title_options),
        onClick = onOption
    )
}

@Composable
fun KDropoff(state: BookingEditionState.Content, onDropoff: () -> Unit) {
    // Unlike pickup, the dropoff cell is always drawn, even when its title is null.
    CardItem(
        icon = R.drawable.ic_address_end,
        title = stringResource(R.string.title_dropoff),
        subtitle = state.model.dropOffAddressTitle,
        description = state.model.dropOffAddressSubtitle,
        onClick = onDropoff
    )
}

@Composable
fun KVehicle(state: BookingEditionState.Content, onVehicle: () -> Unit) {
    state.model.vehicle?.let { vehicle ->
        CardItem(
            icon = R.drawable.ic_vehicle,
            title = stringResource(R.string.title_vehicle),
            subtitle = vehicle,
            onClick = onVehicle
        )
    }
}

@Composable
fun KPassengerName(state: BookingEditionState.Content, onPassenger: () -> Unit) {
    state.model.passengerName?.let { name ->
        CardItem(
            icon = R.drawable.ic_passenger_name,
            title = stringResource(R.string.title_passenger_name),
            subtitle = name,
            onClick = onPassenger
        )
    }
}

@Composable
fun KPassengerPhone(state: BookingEditionState.Content, onPassengerPhone: () -> Unit) {

    state.model.passengerPhone?.let { phone ->
        CardItem(
            icon = R.drawable.ic_passenger_phone,
            title = stringResource(R.string.form_passenger_phone_hint),
            subtitle = phone,
            onClick = onPassengerPhone
        )
    }
}

@Composable
fun KDriverInstruction(state: BookingEditionState.Content, onDriverInstruction: () -> Unit) {
    val model = state.model
    // The cell is hidden unless showDriverInstruction is set. When it is shown with a null
    // instruction, the subtitle falls back to the driver_instruction_none string.
    if (model.showDriverInstruction) {
        val instruction = model.driverInstruction ?: stringResource(R.string.driver_instruction_none)
        CardItem(
            icon = R.drawable.ic_driver_instruction,
            title = stringResource(R.string.title_driver_instruction),
            subtitle = instruction,
            onClick = onDriverInstruction
        )
    }
}

@Composable
fun KPickupDate(state: BookingEditionState.Content, onDate: () -> Unit) {
        // Always drawn, with the date as subtitle and the time as description.
        CardItem(
            icon = R.drawable.ic_calendar,
            title = stringResource(R.string.title_pickup_date_time),
            subtitle = state.model.pickUpDate,
            description = state.model.pickUpTime,
            onClick = onDate
        )
}

@Composable
fun KPayment(state: BookingEditionState.Content, onPayment: () -> Unit) {
    // The payment cell is drawn only when the model carries a payment value.
    state.model.payment?.let { payment ->
        PaymentCell(payment, null, onPayment)
    }
}

@Composable
fun KPaymentChoiceHeader(state: BookingEditionState.Content, paymentHolderValue: String, param: (String) -> Unit) {
    // Shown only when showPaymentChoice is true. The displayed text comes from the local holder,
    // not from the model, so user edits survive model refreshes.
    if (state.model.showPaymentChoice) {
        PaymentChoiceHeader(
            paymentHolderValue,
            state.model.referenceHint,
            null,
            state.model.referenceContentDescription,
            param
        )
    }
}

@Composable
fun KSubmitButton(
    state: BookingEditionState.Content,
    modifier: Modifier,
    onSubmitAction: () -> Unit
) {
    // Disabled while showSubmitLoading is true, so taps during a pending submission do not reach
    // onSubmitAction.
    TextButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.booking_edit_action),
        enabled = !state.model.showSubmitLoading,
        onClick = onSubmitAction
    )
}

@Composable
fun KPaymentOptionItem(state: BookingEditionState.Content, paymentHolder: MutableState<Boolean>, onTermsOfUse: () -> Unit) {
    // The toggle row appears only when showTermsOfUse is true. In that case the holder was seeded
    // false in BookingEditContent, so the row starts unset.
    if (state.model.showTermsOfUse) {
        PaymentOptionItem(null, paymentHolder, onTermsOfUse)
    }
}

@Composable
fun KPrice(state: BookingEditionState.Content, onPriceAndDuration: () -> Unit) {
    val model = state.model
    // A price is required for the cell. The duration is optional and is formatted through
    // price_duration_format. For example, a null duration leaves the description null while the
    // price still shows.
    model.price?.let { price ->
        val duration = model.duration?.let { stringResource(R.string.price_duration_format, it) }
        CardItem(
            icon = R.drawable.ic_price,
            title = stringResource(R.string.title_price),
            subtitle = price,
            description = duration,
            onClick = onPriceAndDuration
        )
    }
}

@Composable
fun KBriroTec(state: BookingEditionState.Content, onBriroTec: () -> Unit) {
    // Hidden when briroTec is null; otherwise its text is shown as the subtitle under the
    // waiting-option title.
    state.model.briroTec?.let { waiting ->
        CardItem(
            icon = R.drawable.ic_waiting_option,
            title = stringResource(R.string.title_waiting_option),
            subtitle = waiting,
            onClick = onBriroTec
        )
    }
}
