/*
 * OrderCart holds a customer's booking choices as read-only properties, and its nested sealed
 * classes model each choice. Optional choices stay null until made. The pick-up and drop-off
 * addresses are derived from their address selections. Scheduling, payment, operator and pricing
 * each use a sealed hierarchy, so callers handle every case with an exhaustive when.
 */
package app.booking2

import app.core.BaseError
import app.core.UnexpectedError
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.time.ZonedDateTime

/**
 * Every field has a default, so OrderCart() is an empty cart with one passenger, no coffee on
 * board and every other choice null.
 */
data class OrderCart(
    val desiredDate: OrderDesiredDate? = null,
    val pickUpAddressSelection: OrderAddressSelection? = null,
    val dropOffAddressSelection: OrderAddressSelection? = null,
    val passengerCount: Int = 1,
    val taxiOperator: TaxiOperator? = null,
    val orderInfo: TaxiAvailability? = null,
    val paymentMethod: PaymentMethod? = null,
    val termsOfUserVersionAccepted: SemanticVersion? = null,
    val driverInstruction: DriverComment? = null,
    val vehicle: Vehicle2? = null,
    val option: VehicleOption? = null,
    val passenger: Passenger? = null,
    val coffeeOnBoard: Boolean = false,
    val reference: Reference? = null,
    val briroTec: BriroTec? = null,
) {

    /**
     * The drop-off address comes from the selection, so clearing the selection also clears the
     * address. The selection's map focus mode is not exposed here.
     */
    val dropOffAddress: Destination?
        get() = dropOffAddressSelection?.orderAddress
    val pickUpAddress: Destination?
        get() = pickUpAddressSelection?.orderAddress

    sealed class OrderDesiredDate {
        data object Immediate : OrderDesiredDate()
        data class Later(val date: ZonedDateTime?) : OrderDesiredDate()

        /**
         * Immediate maps directly. Later throws IllegalArgumentException while its date is null,
         * so call this only after a date has been chosen.
         */
        fun toSchedule(): Schedule = when(this) {
            is Immediate -> Schedule.Immediate
            is Later -> Schedule.Later(requireNotNull(date) { "Cannot create a Later OrderDate without OrderDesiredDate.date" })
        }
    }

    sealed class TaxiAvailability {
        data class TaxiAvailable(
            val preOrderInfo: PreOrderInfo?
        ) : TaxiAvailability()

        data object TaxiNotAvailable : TaxiAvailability()
    }

    /**
     * The abstract phoneNumber lets callers read a phone number without checking which passenger
     * subtype they have.
     */
    sealed class Passenger {
        abstract val phoneNumber: PhoneNumber?

        data class Abo(val passengerName: String, override val phoneNumber: PhoneNumber?) : Passenger()
        data class Gp(val title: String?, val firstName: String?, val lastName: String?, override val phoneNumber: PhoneNumber?) : Passenger()
    }

    sealed class PaymentMethod {
        data object OnBoard : PaymentMethod()
        data class CabcoApp(
            val creditCardId: String,
            val creditCardState: CreditCard.CardStatus?,
            val promoCode: String?,
            val forceDiscountCode: Boolean?
        ) : PaymentMethod()
        data object Subscription : PaymentMethod()

        /** The names the booking edit's use cases give the three methods. */
        companion object {
            /**
             * These getters return the same singleton objects each time, so equality checks
             * against OnBoard and Subscription still match.
             */
            val OnBoardPayment: PaymentMethod get() = OnBoard
            val SubscriptionPayment: PaymentMethod get() = Subscription

            /**
             * Arguments map by position: discountCode becomes promoCode and savePaymentMethod
             * becomes forceDiscountCode.
             */
            fun CreditCardPayment(
                cardId: String,
                cardStatus: CreditCard.CardStatus?,
                discountCode: String?,
                savePaymentMethod: Boolean?,
            ): PaymentMethod = CabcoApp(cardId, cardStatus, discountCode, savePaymentMethod)
        }
    }

    sealed class TaxiOperator {
        abstract val isDropOffRequired: Boolean

        data class Cabco(override val isDropOffRequired: Boolean) : TaxiOperator()

        data class Partner(val partner: app.booking2.Partner, override val isDropOffRequired: Boolean) : TaxiOperator() {
            // Id of the partner's first service; the partner is expected to have at least one
            val partnerId: String
                get() = partner.partnerServices.first().id
        }
        /**
         * None carries the failure reason, which defaults to a fresh UnexpectedError. It never
         * requires a drop-off.
         */
        data class None(val reason: BaseError = UnexpectedError()) : TaxiOperator() {
            override val isDropOffRequired: Boolean
                get() = false
        }
    }

    sealed class TaxiPricing {
        data class Available(
            val optionPrice: Double,
            val meteredMinPrice: Double,
            val meteredMaxPrice: Double,
            val briroTecPrice: Double?
        ) : TaxiPricing() {
            /**
             * For example, meteredMaxPrice 30.0, optionPrice 5.0 and a null briroTecPrice give
             * 35.0. A null BriroTec price adds nothing.
             */
            val maxPrice: Double
                get() = meteredMaxPrice + optionPrice + (briroTecPrice ?: 0.0)
            /**
             * The same option and BriroTec terms are added to the metered minimum, so minPrice ≤
             * maxPrice whenever meteredMinPrice ≤ meteredMaxPrice.
             */
            val minPrice: Double
                get() = meteredMinPrice + optionPrice + (briroTecPrice ?: 0.0)
        }

        data object Unavailable : TaxiPricing()
    }

    sealed class DriverComment {
        abstract val driverComment: String?
        data class Gp(override val driverComment: String?) : DriverComment()
        /**
         * Unlike Gp, Abo comments must also carry the ids of the notify option and the
         * maximum-wait option.
         */
        data class Abo(override val driverComment: String?, val notifyOptionId: String, val maxWaitOptionId: String) : DriverComment()
    }

    data class OrderAddressSelection(val orderAddress: Destination, val mode: MapFocus)
    data class Reference(val label: String?)
}
