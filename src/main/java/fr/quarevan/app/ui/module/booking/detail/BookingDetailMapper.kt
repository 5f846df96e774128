/*
 * Turns the view model's internal content state into the booking detail UI model: a title, main
 * info, a status-dependent list of action buttons, a taxi-ordering flag and details. mapState is
 * the entry point and returns null until booking info is present. It builds the shared driver,
 * assistance and remove actions once, then picks which of them appear by booking status.
 * actionButton gives every button the same text lookup and colour pair. Main info and details are
 * delegated to a BookingMainInfoMapper created once in the constructor.
 */
package fr.quarevan.app.ui.module.booking.detail

import android.content.res.Resources
import app.booking2.Booking.BookingStatus as Status
import app.booking2.BookingId
import app.factory.repository.IsBriroTecEnabled
import app.ui.actionbuttons.ActionButtonUiModel
import app.ui.booking.BookingMainInfoMapper
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.bookings.canEdit
import fr.quarevan.app.ui.module.booking.bookings.isClosed
import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState.BookingActionUiModel
import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState.BookingUiModel
import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel.InternalContentState
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.ContactTarget
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.DeclareLostProperty
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.Edit
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.RateTrip
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.Reclamation
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.Remove
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction.SeeOnMap

class BookingDetailMapper(
    mainInfoMapperFactory: BookingMainInfoMapper.Factory,
    val resources: Resources,
    private val showReclamation: Boolean,
) {
    /**
     * Created once per mapper in BOOKING_DETAILS mode with isBookingsScreen false, so every
     * mapState call reuses the same configuration.
     */
    private val mainInfoMapper: BookingMainInfoMapper =
        mainInfoMapperFactory.create(
            isBookingsScreen = false,
            mode = BookingMainInfoMapper.Mode.BOOKING_DETAILS,
        )

    /**
     * Resolves textId through resources on each call and fixes the enabled and disabled colours,
     * so callers only choose the icon, the label and whether the button is enabled.
     */
    fun actionButton(
        imageId: Int,
        textId: Int,
        isEnabled: Boolean,
    ): ActionButtonUiModel =
        ActionButtonUiModel(
            text = resources.getString(textId),
            isEnabled = isEnabled,
            iconRes = imageId,
            enabledColorAttribute = R.color.primary,
            disabledColorAttribute = R.color.greyish,
        )

    /**
     * Returns null when bookingInfo is null, so the caller gets no model until booking data has
     * loaded.
     */
    internal fun mapState(state: InternalContentState): BookingUiModel? =
        state.bookingInfo?.let { bookingInfo ->
            val bookingDetail = bookingInfo.bookingDetail
            val booking = bookingDetail.booking
            val mainInfoTitle = resources.getString(R.string.booking_details)
            // Any response other than BriroTecEnabled counts as disabled.
            val isBriroTecEnabled =
                state.briroTecResponse is IsBriroTecEnabled.BriroTecState.BriroTecEnabled
            val bookingId = booking.id
            // The driver button is enabled only when the booking has a driver phone, and the
            // assistance button below only when it has a client service phone. Both wrap the same
            // booking id in a BookingId.
            val driverAction =
                BookingActionUiModel(
                    ContactTarget.Driver(BookingId(bookingId)),
                    actionButton(
                        R.drawable.ic_driver,
                        R.string.booking_details_driver_button,
                        booking.driverPhone != null,
                    ),
                )
            val assistanceAction =
                BookingActionUiModel(
                    ContactTarget.Assistance(BookingId(bookingId)),
                    actionButton(
                        R.drawable.ic_assistance_call,
                        R.string.assistance,
                        booking.clientServicePhone != null,
                    ),
                )
            // Built up front but used only by the non-ongoing branch below, and enabled only when
            // booking.isCancellable.
            val removeAction =
                BookingActionUiModel(
                    Remove,
                    actionButton(
                        R.drawable.ic_cancel,
                        R.string.booking_remove,
                        booking.isCancellable,
                    ),
                )

            BookingUiModel(
                bookingId = bookingId,
                title = mainInfoTitle,
                mainInfo =
                    mainInfoMapper.mapMainInfo(
                        bookingInfo = bookingInfo,
                        isMeetingPointButtonDisplayed = true,
                        meetingPointId = state.departureWalkingGuideMeetingPointId,
                    ),
                actions =
                    when (booking.status) {
                        // Ongoing and just-finished trips get driver, lost property, optional
                        // reclamation and rating. Assistance and remove are not offered for these
                        // statuses.
                        Status.ASSIGNED,
                        Status.ABOARD,
                        Status.FINISHED,
                        -> {
                            // The button is shown for ASSIGNED and ABOARD too but stays disabled.
                            // It is enabled only when the status is FINISHED and a lost property
                            // email is set.
                            val isLostPropertyDeclarable =
                                bookingDetail.lostPropertyEmail.isNotEmpty() &&
                                    booking.status == Status.FINISHED
                            val declareLostProperty =
                                actionButton(
                                    R.drawable.ic_lost_property,
                                    R.string.booking_details_declare_lost_property_button,
                                    isLostPropertyDeclarable,
                                )
                            // When showReclamation is false this is null, and the mapNotNull below
                            // drops it, leaving three actions instead of four.
                            val reclamation =
                                if (showReclamation) {
                                    val isReclamationPossible =
                                        bookingDetail.reclamationEmail.isNotEmpty()
                                    actionButton(
                                        R.drawable.ic_reclamation,
                                        R.string.booking_details_reclamation_button,
                                        isReclamationPossible,
                                    )
                                } else {
                                    null
                                }
                            // The rating button's enabled flag depends only on booking.rating
                            // being non-null.
                            val rate =
                                actionButton(
                                    R.drawable.ic_rating,
                                    R.string.booking_details_rate_button,
                                    booking.rating != null,
                                )

                            // List order sets the button order: driver, lost property, reclamation
                            // if present, then rating.
                            listOf<BookingActionUiModel?>(
                                driverAction,
                                BookingActionUiModel(DeclareLostProperty, declareLostProperty),
                                reclamation?.let { BookingActionUiModel(Reclamation, it) },
                                BookingActionUiModel(RateTrip, rate),
                            ).mapNotNull { it }
                        }

                        else -> {
                            // Reached for every status except ASSIGNED, ABOARD and FINISHED.
                            // Closed bookings get contact, map and remove actions, and open ones
                            // get edit and remove.
                            if (booking.isClosed) {
                                // The map button is enabled when the trip date is in the past. A
                                // null tripDate makes the safe call yield null, so that side is
                                // false and the result falls back to the status check below.
                                val isSeeOnMapButtonEnabled =
                                    booking.tripDate?.isBefore(java.time.ZonedDateTime.now()) == true ||
                                        when (booking.status) {
                                            // FINISHED is listed so the when stays exhaustive,
                                            // although that status is already taken by the outer
                                            // branch. The terminal statuses enable the map button
                                            // regardless of the date.
                                            Status.FINISHED,
                                            Status.CANCELLED,
                                            Status.NO_SHOW,
                                            Status.NO_TAXI,
                                            Status.ERROR,
                                            Status.UNKNOWN,
                                            -> true

                                            Status.PENDING,
                                            Status.ASSIGNED,
                                            Status.UNASSIGNED,
                                            Status.ABOARD,
                                            Status.BOOKED,
                                            Status.OPEN,
                                            -> false
                                        }

                                val seeOnMap =
                                    actionButton(
                                        2131232432,
                                        2132017267,
                                        isSeeOnMapButtonEnabled,
                                    )

                                listOf(
                                    driverAction,
                                    assistanceAction,
                                    BookingActionUiModel(SeeOnMap, seeOnMap),
                                    removeAction,
                                )
                            } else {
                                // A departure meeting point blocks editing unless BriroTec is
                                // enabled. For example, with canEdit true, a meeting point set and
                                // the BriroTec response not BriroTecEnabled, the inner expression
                                // is true, so editing is disabled. With no meeting point, canEdit
                                // alone decides.
                                val isEditingEnabled =
                                    booking.canEdit &&
                                        !(booking.departureBookingAddress.meetingPoint != null && !isBriroTecEnabled)

                                listOf(
                                    BookingActionUiModel(
                                        Edit,
                                        actionButton(
                                            R.drawable.ic_edit,
                                            R.string.booking_edit,
                                            isEditingEnabled,
                                        ),
                                    ),
                                    removeAction,
                                )
                            }
                        }
                    },
                isTaxiDisplayedFirst =
                    when (booking.status) {
                        // Statuses of a trip that has not ended give true, and terminal or unknown
                        // statuses give false. Every status is listed, so adding one to the enum
                        // forces a decision here.
                        Status.PENDING,
                        Status.ASSIGNED,
                        Status.UNASSIGNED,
                        Status.ABOARD,
                        Status.BOOKED,
                        Status.OPEN,
                        -> true

                        Status.CANCELLED,
                        Status.NO_SHOW,
                        Status.NO_TAXI,
                        Status.FINISHED,
                        Status.UNKNOWN,
                        Status.ERROR,
                        -> false
                    },
                bookingDetailsUiModel = mainInfoMapper.mapDetails(booking, state.vehiclePrice),
            )
        }
}
