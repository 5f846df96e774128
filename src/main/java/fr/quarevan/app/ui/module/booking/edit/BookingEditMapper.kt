/*
 * Turns the booking edit view model's state into the screen model. map reads the loaded booking
 * and the user's edits side by side, taking the edited value when there is one and the booking's
 * otherwise. It formats the date, addresses and price for display, and the price part comes from
 * priceAndDuration. priceDetails and referentSubject serve the view model's price detail and
 * referent actions, and the address helpers build titles and subtitles from whichever parts are
 * present.
 */
package fr.quarevan.app.ui.module.booking.edit

import android.content.res.Resources
import app.booking2.Booking
import app.booking2.Destination
import app.booking2.Place
import app.tripdetail.EstimationDetailItem
import fr.quarevan.app.R
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Currency
import kotlin.math.roundToInt

/**
 * Builds the booking edit screen model from the view model's state: edited values win over the
 * booking's own.
 */
class BookingEditMapper(
    private val resources: Resources,
    private val shortDateFormat: DateTimeFormatter,
    private val shortTimeFormat: DateTimeFormatter,
) {

    /**
     * Built once per mapper: the device locale decides symbol placement and separators, while the
     * currency is fixed to euros.
     */
    private val euros = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("EUR") }

    /**
     * booking is null until load completes, so every booked fallback is null-safe; with no booking
     * only edited values appear, coffee is hidden and the reference is empty.
     */
    fun map(state: BookingEditViewModel.State): BookingEditionUiModel {
        val booking = state.booking
        val edited = state.editedProperties
        val passenger = edited.passenger ?: booking?.passenger
        // An address chosen in the search (a POI pick-up keeps the booked title, with its meeting point below).
        val pickUp = edited.pickUp?.takeIf { it !is Destination.OnPoi }?.address
        val dropOff = edited.dropOff?.address
        // Null when neither an edited nor a loaded pick-up time exists; otherwise the date and
        // time are formatted separately and passed as the two arguments of common_tripDate.
        val date = (edited.pickupTime ?: state.pickupTime)?.let { time ->
            resources.getString(R.string.common_tripDate, shortDateFormat.format(time), shortTimeFormat.format(time))
        }
        // Vehicle, capacity and option availability all read the edited vehicle first. Options are
        // joined with joinToString's default comma and space, e.g. two labels A and B give "A, B".
        return BookingEditionUiModel(
            date = date,
            pickUpAddressTitle = pickUp?.title() ?: booking?.departureBookingAddress?.title(),
            // At a POI the subtitle is the meeting point: the one chosen in the edit, else the booked one.
            pickUpAddressSubtitle = pickUp?.subtitle() ?: (edited.pickUp as? Destination.OnPoi)?.meetingPoint?.pickupPoint
                ?: booking?.departureBookingAddress?.meetingPoint?.let { it.pickupPoint ?: it.label }
                ?: booking?.departureBookingAddress?.subtitle(),
            dropOffAddressTitle = dropOff?.title() ?: booking?.destinationBookingAddress?.title(),
            dropOffAddressSubtitle = dropOff?.subtitle() ?: booking?.destinationBookingAddress?.subtitle(),
            passenger = passenger?.name,
            passengerPhone = passenger?.phone,
            showCoffee = booking != null,
            coffeeOnBoard = edited.coffeeOnBoard ?: booking?.isCoffeeRequested ?: false,
            vehicle = (edited.vehicle ?: booking?.vehicle)?.label,
            maxVanCapacity = (edited.vehicle ?: booking?.vehicle)?.maxPassengerCount?.toString(),
            option = booking?.additionalOptions?.joinToString { it.label },
            briroTec = (edited.briroTec ?: booking?.briroTec)?.label,
            showReference = booking?.reference != null,
            referenceHint = booking?.reference.orEmpty(),
            referenceContentDescription = booking?.reference.orEmpty(),
            driverInstruction = edited.driverInstruction ?: booking?.comment,
            preFilledForm = BookingEditionUiModel.EditableFormUiModel(edited.driverInstruction ?: booking?.comment, booking?.reference),
            showTermsOfUse = state.showTermsOfUse,
            priceAndDurationState = priceAndDuration(state.priceState),
            showSubmitLoading = state.isEditing,
            isOptionEnabled = (edited.vehicle ?: booking?.vehicle)?.options?.isNotEmpty() == true,
            paymentChoiceLabel = booking?.payementLabel,
            showPaymentChoice = booking?.payementLabel != null,
        )
    }

    /**
     * None yields null, so there is no price section; EstimatedPrice is the only case that formats
     * anything.
     */
    private fun priceAndDuration(priceState: BookingEditViewModel.State.PriceState): BookingEditionState.PriceAndDurationState? =
        when (priceState) {
            BookingEditViewModel.State.PriceState.None -> null
            BookingEditViewModel.State.PriceState.Loading -> BookingEditionState.PriceAndDurationState.Loading
            is BookingEditViewModel.State.PriceState.EstimatedPrice -> {
                val price = resources.getString(
                    R.string.bo_theme_order_summary_price_interval,
                    euros.format(priceState.minTotal),
                    euros.format(priceState.maxTotal),
                )
                // showMoreInformation follows showPrice; duration is the raw integer as text, e.g.
                // 25 becomes "25", with no unit added here.
                BookingEditionState.PriceAndDurationState.Content(
                    BookingEditionUiModel.PriceAndDurationUiModel(
                        price = price,
                        priceContentDescription = price,
                        showPrice = priceState.showPrice,
                        showMoreInformation = priceState.showPrice,
                        duration = priceState.tripDuration.toString(),
                    )
                )
            }
        }

    /**
     * Totals and metered bounds are rounded with roundToInt, which rounds to nearest with halves
     * going up, e.g. 12.5 gives 13; the approach and passenger prices are left null.
     */
    internal fun priceDetails(price: BookingEditViewModel.State.PriceState.EstimatedPrice): EstimationDetailItem.Price.WithDetails =
        EstimationDetailItem.Price.WithDetails(
            minTotalPrice = price.minTotal.roundToInt(),
            maxTotalPrice = price.maxTotal.roundToInt(),
            immediateApproachPrice = null,
            advanceApproachPrice = null,
            passengerPrice = null,
            inclVAT = price.optionPrice,
            optionName = "",
            briroTec = price.briroTecPrice,
            minMetered = price.minEstimatedMeteredPrice.roundToInt(),
            maxMetered = price.maxEstimatedMeteredPrice.roundToInt(),
        )

    /**
     * The action label, then a space and the trip id when the booking has one; with no booking or
     * trip id it is the label alone.
     */
    fun referentSubject(state: BookingEditViewModel.State): String =
        resources.getString(R.string.booking_edit_action) + (state.booking?.tripId?.let { " $it" } ?: "")

    /**
     * A label wins; otherwise street number, suffix and street are joined with spaces, skipping
     * nulls, and a blank result gives null.
     */
    private fun Booking.BookingAddress.title(): String? = label ?: listOfNotNull(streetNumber, streetSuffix, street).joinToString(" ").ifBlank { null }

    private fun Booking.BookingAddress.subtitle(): String? = listOfNotNull(postalCode, city).joinToString(" ").ifBlank { null }

    /**
     * Unlike the booked address, a place prefers its street line, then its label, then its name.
     */
    private fun Place.title(): String? = listOfNotNull(streetNumber, street).joinToString(" ").ifBlank { null } ?: label ?: name

    private fun Place.subtitle(): String? = listOfNotNull(postalCode, city).joinToString(" ").ifBlank { null }
}
