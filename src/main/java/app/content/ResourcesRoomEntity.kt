/*
 * Stores one row of display content per ResourcesId in the Room table resourcesTable. Each content
 * group is flattened into columns of that same row through @Embedded rather than kept in a
 * separate table. Every embedded class's columns take its prefix, and nested prefixes join, so the
 * playlist's spotify link lands in music_playlist_spotify. Fields of types Room does not store
 * natively, such as ResourcesId, EuroAmount, URL and Duration, rely on type converters.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.tag.CategoryTag
import app.booking2.EuroAmount
import app.booking2.ResourcesId
import java.net.URL
import java.time.Duration

@Entity(
    tableName = "resourcesTable",
)
/**
 * A nullable embedded group reads back as null when every one of its columns is null. A non-null
 * group must have its non-null columns filled on insert.
 */
data class ResourcesRoomEntity(
    @PrimaryKey
    val id: ResourcesId,
    val categoryTag: CategoryTag,
    val peakHoursInfo: String?,
    @Embedded(prefix = "appLaunchError_")
    val appLaunchError: AppLaunchErrorEmbedded?,
    @Embedded(prefix = "espresso_")
    val espresso: EspressoEmbedded?,
    @Embedded(prefix = "estimatePrices_")
    val estimatePrices: EstimatePricesEmbedded?,
    @Embedded(prefix = "greenTree_")
    val greenTree: GreenTreeEmbedded,
    @Embedded(prefix = "mapBanner_")
    val mapBanner: MapBannerEmbedded,
    @Embedded(prefix = "bookingHistory_")
    val bookingHistory: BookingHistoryEmbedded,
    @Embedded(prefix = "subscriptionPromotion_")
    val subscriptionPromotion: SubscriptionPromotionEmbedded?,
    @Embedded(prefix = "music_")
    val music: MusicEmbedded?,
    @Embedded(prefix = "faq_")
    val faq: FaqEmbedded?,
    @Embedded(prefix = "loyaltyProgram_")
    val loyaltyProgram: LoyaltyProgramEmbedded?,
    @Embedded(prefix = "kiosk_")
    val kiosk: KioskEmbedded?,
    @Embedded(prefix = "rideFollowClickToCall_")
    val rideFollowClickToCall: RideFollowClickToCallEmbedded,
) {

    data class AppLaunchErrorEmbedded(
        val g7PhoneNumber: String,
    )

    /**
     * Both fields are nullable, so an espresso stored with two null strings reads back as a null
     * espresso, not an empty one.
     */
    data class EspressoEmbedded(
        val espressoTitle: String?,
        val espressoHint: String?,
    )

    data class EstimatePricesEmbedded(
        val immediateApproachPrice: EuroAmount,
        val advanceApproachPrice: EuroAmount,
        val passengerPrice: EuroAmount,
    )

    data class GreenTreeEmbedded(
        val name: String,
        val duration: Duration,
    )

    data class MapBannerEmbedded(
        val impreciseLocationMessage: String,
        val onePendingBookingMessage: String,
        val multiplePendingBookingsMessage: String,
    )

    /**
     * The inner prefixes keep the two pairs of email fields in separate columns, such as
     * bookingHistory_customerService_complaintEmail and bookingHistory_emailForm_complaint.
     */
    data class BookingHistoryEmbedded(
        @Embedded(prefix = "customerService_")
        val customerService: CustomerServiceEmbedded,
        @Embedded(prefix = "emailForm_")
        val emailForm: EmailFormEmbedded,
    ) {
        data class EmailFormEmbedded(
            val lostAndFound: String,
            val complaint: String,
        )

        data class CustomerServiceEmbedded(
            val lostAndFoundEmail: String,
            val complaintEmail: String,
        )
    }

    data class SubscriptionPromotionEmbedded(
        val leClubLink: URL,
        val businessPassLink: URL,
    )

    data class MusicEmbedded(
        val alert: String,
        @Embedded(prefix = "playlist_")
        val playlist: PlaylistEmbedded,
    ) {
        data class PlaylistEmbedded(
            val spotify: URL,
            val deezer: URL,
            val youtube: URL,
            val qobuz: URL,
        )
    }

    data class FaqEmbedded(
        val webLink: URL,
    )

    /**
     * The phone numbers land in columns like loyaltyProgram_customerServicePhoneNumbers_gold. The
     * two nullable mail fields alone never make the group null, because its other columns are
     * non-null and are only all null when the whole group was stored as null.
     */
    data class LoyaltyProgramEmbedded(
        val thresholdPointNumber: Int,
        val rewardAmount: Int,
        val webLink: URL,
        val lostAndFoundServicePhoneNumber: String,
        val text: String,
        val appLink: URL,
        @Embedded(prefix = "customerServicePhoneNumbers_")
        val customerServicePhoneNumbers: CustomerServicePhoneNumbersEmbedded,
        val requestMuseumPassMail: String?,
        val requestSubscriptionMail: String?,
    ) {
        data class CustomerServicePhoneNumbersEmbedded(
            val ivory: String,
            val silver: String,
            val gold: String,
            val platinium: String,
        )
    }

    data class KioskEmbedded(
        val historicNumber: Int,
        val historicSize: Int,
        val text: String,
        @Embedded(prefix = "noAccess_")
        val noAccess: NoAccessEmbedded,
    ) {
        /**
         * Without the noAccess_ prefix, this text field would map to the same kiosk_text column as
         * KioskEmbedded.text.
         */
        data class NoAccessEmbedded(
            val title: String,
            val text: String,
        )
    }

    /**
     * Shares the field name g7PhoneNumber with AppLaunchErrorEmbedded. The outer prefixes keep
     * them apart in rideFollowClickToCall_g7PhoneNumber and appLaunchError_g7PhoneNumber.
     */
    data class RideFollowClickToCallEmbedded(
        val g7PhoneNumber: String,
        val driverPhoneNumber: String,
    )
}
