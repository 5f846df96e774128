/*
 * Reads booking resources and turns them into interstitial models. loadBookings calls
 * loadActiveItems, which fetches remote resources, sorts the warning messages with
 * DepartureTimeComparator and keeps those whose window contains the current time; each kept item
 * is then mapped to a WarningInterstitial. loadFirstAddress instead reads the resources flow and
 * builds green interstitial rules from its greenTree.
 */
package app.repository

import android.net.Uri
import app.booking2.GreenInterstitialRules
import app.booking2.TextualLink
import app.booking2.TimeoutPolicy
import app.booking2.WarningDisplayPolicy
import app.booking2.WarningDisplayState
import app.booking2.WarningInterstitial
import app.logging.Logger2
import app.repository2.ResourceRepository
import kotlinx.coroutines.flow.firstOrNull
import java.time.Duration
import java.time.ZonedDateTime
import usecase.BookingResponse.BookingItem

class BookingRepository(
    val resourceRepository: ResourceRepository,
    val logger: Logger2
) {
    suspend fun loadFirstAddress(): GreenInterstitialRules? {
        // Only the first emission is read; a flow that completes without emitting gives null, and
        // so does a missing greenTree.
        val bookingData = resourceRepository.resourcesFlow().firstOrNull()
        return bookingData?.greenTree?.let {
            // An empty name gives null, the same result as having no green interstitial at all.
            if (it.name.isNotEmpty()) {
                GreenInterstitialRules(title = it.name, duration = it.duration)
            } else null
        }
    }

    suspend fun loadBookings(): List<WarningInterstitial> {
        // The list arrives already sorted and filtered, so the mapped interstitials keep that
        // order.
        val bookings = loadActiveItems()

        return bookings.map { booking ->
            WarningInterstitial(
                id = booking.id.toString(),
                campaignStartDate = booking.startingDate,
                campaignEndDate = booking.endDate,
                title = booking.title,
                text = booking.text?.replace("##", "\n"),
                link = if (booking.linkText == null || booking.link == null) {
                    // If either linkText or link is missing, the whole link is dropped.
                    null
                } else {
                    // The link is turned into a string before parsing, so any type with a usable
                    // toString works here.
                    TextualLink(
                        uri = Uri.parse(booking.link.toString()),
                        text = booking.linkText
                    )
                },
                isEnabled = ZonedDateTime.now().let {
                    // The clock is read again here, apart from the filter in loadActiveItems, so
                    // an item whose end passes between the two reads is returned but disabled.
                    it.isAfter(booking.startingDate) && it.isBefore(booking.endDate)
                },
                isDismissible = booking.isDismissable,
                timeoutPolicy =
                if (booking.isAutoDismissable)
                    TimeoutPolicy.DurationTimeout(Duration.ofSeconds(booking.duration.toSeconds()))
                else
                    TimeoutPolicy.NoTimeout,
                displayPolicy = WarningDisplayPolicy(
                    displayCountTimeout = Duration.ofHours(booking.displayPeriod.toHours()),
                    maxDisplayCount = booking.maxDisplayTime
                ),
                displayState = WarningDisplayState(0),
                image = booking.image?.let {
                    // An image is built only when the booking has one; otherwise image stays null.
                    WarningInterstitial.WarningImage(
                        alternativeText = it.alternativeText,
                        url = it.url
                    )
                }
            )
        }
    }

    /**
     * Sorting runs before filtering, so null items reach the comparator.
     */
    suspend fun loadActiveItems(): List<BookingItem> {
        val bookingData = resourceRepository.fetchRemoteResources()

        // Keeps only the items whose validity window contains the current time
        val items = bookingData?.warningMessages
            ?.sortedWith(DepartureTimeComparator())
            ?.filter { item ->
                item != null && ZonedDateTime.now().let {
                    // Both bounds are strict, so an item whose start or end equals the current
                    // instant is dropped.
                    it.isAfter(item.startingDate) && it.isBefore(item.endDate)
                }
            }

        // A failed fetch or missing message list gives an empty list rather than null.
        return items ?: listOf()
    }
}
