/*
 * Builds the plain-text body and the title of a message about a lost-property booking, a claim or
 * a referent question, using string resources. buildMessage works out each section on its own for
 * the message type. It then joins the sections in a fixed order with blank lines between them. The
 * user section comes from the injected UserDescriber, and the booking section is read from any
 * type that is a BookingHolder.
 */
package app.booking.message

import fr.quarevan.app.R
import android.content.res.Resources
import app.booking2.Booking
import app.booking2.User
import booking.access.BookingHolder
import brand.AppBrand
import java.time.format.DateTimeFormatter
import kotlin.NoWhenBranchMatchedException

class MessageFormatter(
    private val appBrand: AppBrand,
    private val resources: Resources,
    private val userComponentFactory: UserDescriber,
    private val shortDateFormat: DateTimeFormatter,
    private val shortTimeFormat: DateTimeFormatter,
) {

    /**
     * A section with nothing to show for a type is null and is skipped. For example, Referent has
     * no brand tag line and no booking block, so its text starts with the reference line.
     */
    fun buildMessage(type: MessageType, user: User): String {
        // Only lost-property messages open with the brand tag line.
        val brandTagLine = when (type) {
            is MessageType.LostProperty -> resources.getString(R.string.booking_message_user_tag_line)

            is MessageType.Claim, MessageType.Referent -> null
        }

        val referenceTagLine = when (type) {
            is MessageType.LostProperty, is MessageType.Claim, MessageType.Referent ->
                resources.getString(R.string.booking_message_our_reference_number)
        }

        val thanksLine = when (type) {
            is MessageType.LostProperty, is MessageType.Claim, MessageType.Referent ->
                resources.getString(R.string.booking_message_thanks)
        }

        val userComponent = when (type) {
            is MessageType.LostProperty, is MessageType.Claim, is MessageType.Referent -> userComponentFactory.describe(type, user)
        }

        // LostProperty and Claim implement BookingHolder, so they get the booking block. Referent
        // falls to else and gets null.
        val bookingContent =
            when (type) {
                is BookingHolder -> {
                    val booking = type.booking

                    val bookingContent = resources.getString(R.string.booking_message_booking)
                    // Each missing booking field becomes an empty string through orEmpty, so its
                    // labelled line is still printed with a blank value.
                    val bookingReference = resources.getString(R.string.booking_message_booking_reference, booking.reference.orEmpty())
                    // The pickup date and the pickup time both come from dateTimeActualEnd, split
                    // by the two injected formatters.
                    val bookingPickupDate = resources.getString(R.string.booking_message_booking_pickup_date, booking.dateTimeActualEnd?.format(shortDateFormat).orEmpty())
                    val bookingPickupTime = resources.getString(R.string.booking_message_booking_pickup_time, booking.dateTimeActualEnd?.format(shortTimeFormat).orEmpty())
                    val bookingVehicleRegistration = resources.getString(R.string.booking_message_booking_vehicle_registration, booking.taxi?.vehiclePlateNumber.orEmpty())
                    val bookingVehicleCode = resources.getString(R.string.booking_message_booking_vehicle_code, booking.taxi?.code.orEmpty())
                    val bookingDriver = resources.getString(R.string.booking_message_booking_driver, booking.taxi?.driverFirstName.orEmpty())

                    buildString {
                        appendLine(bookingContent)
                        appendLine(bookingReference)
                        appendLine(bookingPickupDate)
                        appendLine(bookingPickupTime)
                        appendLine(bookingVehicleRegistration)
                        appendLine(bookingVehicleCode)
                        appendLine(bookingDriver)
                    }
                }

                else -> null
            }

        // The order is: optional brand tag line, reference line, thanks line, user section,
        // optional booking block, with a blank line after each of the first three.
        return buildString {
            if (brandTagLine != null) {
                appendLine(brandTagLine)
                appendLine()
            }
            appendLine(referenceTagLine)
            appendLine()
            appendLine(thanksLine)
            appendLine()
            // If the describer's text already ends in a newline, as ResourceUserDescriber's does,
            // appendLine leaves a blank line before the booking block.
            appendLine(userComponent)
            if (bookingContent != null) {
                appendLine(bookingContent)
            }
        }
    }

    fun getTitle(type: MessageType): String =
        resources.getString(
            when (type) {
                // The lost property title depends on the app brand
                is MessageType.LostProperty -> when (appBrand.ordinal) {
                    0 -> R.string.booking_message_ss_title
                    1 -> R.string.booking_message_gs_title
                    else -> throw NoWhenBranchMatchedException()
                }

                is MessageType.Claim -> R.string.booking_message_claim_title
                is MessageType.Referent -> R.string.referent_question_enquiry_title
            }
        )

    /**
     * Types that carry a booking expose it through BookingHolder, which buildMessage checks to
     * decide whether to add the booking block.
     */
    sealed class MessageType {
        data class LostProperty(override val booking: Booking) : MessageType(), BookingHolder
        data class Claim(override val booking: Booking) : MessageType(), BookingHolder
        data object Referent : MessageType()
    }
}
