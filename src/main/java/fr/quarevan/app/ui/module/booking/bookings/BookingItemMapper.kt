/*
 * Turns one `BookingInfo` into the `BookingCardModel` shown as a card in the bookings list. The
 * top section of the card comes from a `BookingMainInfoMapper`, which is built once per instance
 * in `BOOKINGS` mode. The row of action buttons is chosen from the booking's state: finished-type
 * states get no buttons, ongoing bookings get call and tracking buttons, and other bookings get
 * edit and delete buttons. Each button is built through `actionButton`, which attaches a label, an
 * icon and colours.
 */
package fr.quarevan.app.ui.module.booking.bookings

import app.ui.actionbuttons.ActionButtonUiModel
import android.content.res.Resources
import app.ui.booking.BookingCardModel
import app.ui.booking.BookingMainInfoMapper
import app.booking2.Booking
import app.booking2.BookingInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import app.logging.Logger2

/**
 * The single Boolean passed to `Factory.create` arrives here as `isBookingsScreen`. Its only use
 * is to configure the main info mapper.
 */
class BookingItemMapper @AssistedInject constructor(
  @Assisted isBookingsScreen: Boolean,
  private val logger: Logger2,
  private val resources: Resources,
  mainInfoMapperFactory: BookingMainInfoMapper.BookingMainInfoMapperFactory,
) {

  private val mainInfoMapper = mainInfoMapperFactory.create(
      isBookingsScreen = isBookingsScreen,
      mode = BookingMainInfoMapper.Mode.BOOKINGS
  )

  fun map(
    bookingInfo: BookingInfo,
    isMainInfoCompact: Boolean,
    isEditDisabled: Boolean
  ): BookingCardModel {
    val bookingDetail = bookingInfo.bookingDetail
    val booking = bookingDetail.booking
    // Logs the booking and both favourites on every call, so this runs once per card each time the
    // list is mapped.
    logger.info("$booking, ${bookingDetail.departureFavorite}, ${bookingDetail.arrivalFavorite}", null)

    val mainInfo = mainInfoMapper.map(
        bookingInfo = bookingInfo,
        isCompact = isMainInfoCompact,
        null
    )

    // Terminal states such as `FINISHED`, `CANCELLED` and `ERROR` produce an empty action list, so
    // the card shows no buttons.
    val actions = when (booking.state) {
      Booking.BookingStatus.FINISHED,
      Booking.BookingStatus.CANCELLED,
      Booking.BookingStatus.NO_TAXI,
      Booking.BookingStatus.NO_SHOW,
      Booking.BookingStatus.ERROR,
      Booking.BookingStatus.UNKNOWN,
      -> emptyList()

      else -> {
        // For an ongoing booking, the buttons are added in a fixed order: assistance, then driver,
        // then tracking.
        if (booking.isOngoing) {
          mutableListOf<BookingCardModel.BookingAction>().apply {
            val hasDriverPhone = booking.driverPhone?.isNotBlank() == true
            // All three call and tracking buttons share this enabled colour. For example, if the
            // driver phone is null or blank, the colour becomes `bannerBackground`, the same as
            // the disabled colour, so even an enabled assistance button takes that colour.
            val colorAttribute = if (hasDriverPhone) {
              R.attr.textColor
            } else {
              R.attr.bannerBackground
            }

            val isEnabled = booking.assistancePhone?.isNotBlank() == true
            val kind = BookingCardModel.BookingAction.Kind.CALL_ASSISTANCE
            add(BookingCardModel.BookingAction(kind, actionButton(kind, colorAttribute, isEnabled)))

            val isEnabled1 = hasDriverPhone
            val kind1 = BookingCardModel.BookingAction.Kind.CALL_DRIVER
            add(BookingCardModel.BookingAction(kind1, actionButton(kind1, colorAttribute, isEnabled1)))

            // Tracking is enabled unless the booking is closed or its status is one of the listed
            // terminal ones.
            val isEnabled2 = !when {
              booking.isClosed -> true
              booking.status == Booking.BookingStatus.FINISHED -> true
              booking.status == Booking.BookingStatus.CANCELLED -> true
              booking.status == Booking.BookingStatus.NO_TAXI -> true
              booking.status == Booking.BookingStatus.NO_SHOW -> true
              booking.status == Booking.BookingStatus.ERROR -> true
              booking.status == Booking.BookingStatus.UNKNOWN -> true
              else -> false
            }
            val kind2 = BookingCardModel.BookingAction.Kind.TRACK_TRIP
            add(BookingCardModel.BookingAction(kind2, actionButton(kind2, colorAttribute, isEnabled2)))
          }
        } else {
          val hasDeadLine = booking.modificationDeadline != null
          // Edit needs `canEdit`, and it is turned off when a modification deadline exists and
          // `isEditDisabled` is false. For example, with `canEdit` true, a deadline set and
          // `isEditDisabled` false, the result is disabled. With no deadline, the result is
          // enabled.
          val isEditEnabled = booking.canEdit && !(hasDeadLine && !isEditDisabled)
          mutableListOf<BookingCardModel.BookingAction>().apply {
            val kind = BookingCardModel.BookingAction.Kind.EDIT
            add(BookingCardModel.BookingAction(kind, actionButton(kind, R.attr.textColor, isEditEnabled)))
            val kind1 = BookingCardModel.BookingAction.Kind.DELETE
            // Delete is enabled only when the booking reports itself as cancellable.
            add(BookingCardModel.BookingAction(kind1, actionButton(kind1, R.attr.textColor, booking.isCancellable)))
          }
        }
      }
    }

    return BookingCardModel(
        bookingId = booking.id,
        mainInfo = mainInfo,
        actions = actions
    )
  }

  /**
   * Resolves the label from the kind's text resource. The disabled colour is always
   * `bannerBackground`, whatever enabled colour is passed in.
   */
  private fun actionButton(
    kind: BookingCardModel.BookingAction.Kind,
    colorAttribute: Int,
    isEnabled: Boolean
  ): ActionButtonUiModel {
    return ActionButtonUiModel(
        text = resources.getText(kind.textRes),
        isEnabled = isEnabled,
        iconRes = kind.iconRes,
        enabledColorAttribute = colorAttribute,
        disabledColorAttribute = R.attr.bannerBackground
    )
  }

  @AssistedFactory
  interface Factory {
    fun create(
      isPastBooking: Boolean
    ): BookingItemMapper
  }
}
