/*
 * Builds a BookingInfo from a previous booking by combining its partner, a phase derived from its
 * status and start time, and a location detail. The configuration's rideFollow thresholds split
 * the time after an open booking's start into three unassigned stages. The call is passed through
 * unchanged, and the partner lookup uses the first value of the user state flow.
 */
package app.booking

import app.booking2.Booking
import app.booking2.BookingInfo
import app.booking2.Follow
import app.booking2.Partner
import app.flow.firstValue
import app.repository2.ConfigurationRepository
import app.repository2.PartnerRepository
import app.repository2.UserRepository
import booking.BookingStatusMapping
import java.time.ZonedDateTime

class RedirectResolver(
    private val configurationRepository: ConfigurationRepository,
    private val partnerRepository: PartnerRepository,
    private val userRepository: UserRepository,
    private val bookingMapper: LocationUseCase,
    private val bookingPhaseMapper: BookingStatusMapping
) {

    suspend fun resolve(previousBooking: Booking, call: Follow.Call?): BookingInfo {
        val partner = resolveRedirectTarget(previousBooking.partner)
        val config = configurationRepository.getConfiguration()
        // Only OPEN bookings with a start time get a stage; any other status, or a missing start
        // time, yields OTHER.
        val bookingPhase = when (previousBooking.status) {
            Booking.BookingStatus.OPEN -> {
                val start = previousBooking.startTime
                if (start == null) {
                    Booking.BookingPhase.OTHER
                } else {
                    val now = ZonedDateTime.now()
                    when {
                        // The stages are checked in order, so with thresholds of 5 and 15 minutes,
                        // a time 10 minutes after start fails this test and lands in
                        // SECOND_STAGE_UNASSIGNED, while 20 minutes falls through to THIRD.
                        now.isBefore(start + config.rideFollow.firstStageUnassigned) -> {
                            Booking.BookingPhase.FIRST_STAGE_UNASSIGNED
                        }
                        now.isBefore(start + config.rideFollow.secondStageUnassigned) -> {
                            Booking.BookingPhase.SECOND_STAGE_UNASSIGNED
                        }
                        else -> {
                            Booking.BookingPhase.THIRD_STAGE_UNASSIGNED
                        }
                    }
                }
            }
            else -> Booking.BookingPhase.OTHER
        }
        val bookingDetail = bookingMapper.resolveLocation(previousBooking)
        return BookingInfo(bookingDetail, bookingPhase, partner, call)
    }

    private suspend fun resolveRedirectTarget(partner: Booking.BookingPartner): Partner? {
        // A partner without an id yields null without touching the user or partner repositories.
        val id = (partner as? Booking.BookingPartner.WithId)?.id
        return if (id != null) {
            userRepository.userState.firstValue().let { user ->
                partnerRepository.findPartner(user, id)
            }
        } else {
            null
        }
    }
}
