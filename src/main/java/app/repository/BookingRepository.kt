package app.repository

import Si.m
import android.net.Uri
import app.booking2.GreenInterstitialRules
import app.booking2.TextualLink
import app.booking2.TimeoutPolicy
import app.booking2.WarningDisplayPolicy
import app.booking2.WarningDisplayState
import app.booking2.WarningInterstitial
import app.logging.Logger2
import app.repository2.ResourceRepository
import java.time.Duration
import java.time.ZonedDateTime
import usecase.BookingResponse.BookingItem

class BookingRepository(
    val resourceRepository: ResourceRepository,
    val logger: Logger2
) {
    suspend fun loadFirstAddress(): GreenInterstitialRules? {
        val bookingData = resourceRepository.resourcesFlow().m()
        return bookingData?.greenInterstitial?.let {
            // An empty address gives null, the same result as having no green interstitial at all.
            if (it.address.isNotEmpty()) {
                GreenInterstitialRules(address = it.address, rules = it.rules)
            } else null
        }
    }

    suspend fun loadBookings(): List<WarningInterstitial> {
        val bookings = loadActiveItems()

        // Each load starts a fresh WarningDisplayState(0), and isWarningValid reflects the clock
        // only at mapping time.
        return bookings.map { booking ->
            WarningInterstitial(
                bookingId = booking.id.toString(),
                validFrom = booking.validFrom,
                validTo = booking.validTo,
                title = booking.title,
                message = booking.message?.replace("##", "\n"),
                textualLink = if (booking.linkText == null || booking.linkUrl == null) {
                    // If either linkText or linkUrl is missing, the whole link is dropped.
                    null
                } else {
                    TextualLink(
                        link = Uri.parse(booking.linkUrl.toString()),
                        textualLink = booking.linkText
                    )
                },
                isWarningValid = ZonedDateTime.now().let {
                    // Both bounds are strict, so a booking that starts or ends exactly now is not
                    // valid.
                    it.isAfter(booking.validFrom) && it.isBefore(booking.validTo)
                },
                homeScreenDisplayCoolDown = booking.homeScreenDisplayCoolDown,
                timeoutPolicy =
                if (booking.hasTimeout)
                    TimeoutPolicy.DurationTimeout(Duration.ofSeconds(booking.timeout.toSeconds()))
                else
                    TimeoutPolicy.NoTimeout,
                warningDisplayPolicy = WarningDisplayPolicy(
                    Duration.ofHours(booking.displayInterval.toHours()),
                    booking.displayCount
                ),
                warningDisplayState = WarningDisplayState(0),
                image = booking.image?.let {
                    WarningInterstitial.WarningImage(
                        alfrescoId = it.alfrescoId,
                        altContent = it.altContent
                    )
                }
            )
        }
    }

    suspend fun loadActiveItems(): List<BookingItem> {
        // Items are sorted before filtering, so the result keeps DepartureTimeComparator order. A
        // null response or item list gives an empty list.
        val bookingData = resourceRepository.fetchRemoteResources()

        // Keeps only the items whose validity window contains the current time
        val items = bookingData?.items
            ?.sortedWith(DepartureTimeComparator())
            ?.filter { item ->
                item != null && ZonedDateTime.now().let {
                    // now() is read again for each item, and the bounds are exclusive.
                    it.isAfter(item.validFrom) && it.isBefore(item.validTo)
                }
            }

        return items ?: listOf()
    }
}
