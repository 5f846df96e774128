/*
 * Bundles the arguments of the payment choice bottom sheet so they can travel through an Android
 * Parcel, with every Parcelable written out by hand instead of generated. The top-level data class
 * holds the selected payment method, a few flags, the invalid card IDs and a promo code context.
 * Both the payment method and the promo code context are sealed hierarchies, and each concrete
 * case has its own creator. The outer writeToParcel nests these values with writeParcelable, and
 * the outer creator reads them back with readParcelable. Each writer and its creator must stay in
 * the same field order.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.booking2.Destination
import app.booking2.PartnerServiceId
import app.booking2.CreditCard.CardStatus
import app.booking2.Schedule
import app.booking2.Vehicle2 as Vehicle
import app.booking2.VehicleOption

/**
 * The params of the payment choice bottom sheet
 *
 * @param selectedPaymentMethod The selected payment method, if any
 * @param hasNoticedCreditCardRequiredOnDispo Whether the credit card requirement has already been noticed
 * @param invalidCardIds A list of IDs of credit cards that are not valid anymore
 * @param canPayOnBoard Whether or not you can pay aboard
 * @param immediatelyAskToAddCreditCard Whether the prompt asking to add credit card should immediately appear, or only after a user's action
 */
@Keep
data class PaymentChoiceArgs(
    val selectedPaymentMethod: PaymentMethod?,
    val hasNoticedCreditCardRequiredOnDispo: Boolean,
    val invalidCardIds: List<String>,
    val canPayOnBoard: Boolean,
    val immediatelyAskToAddCreditCard: Boolean = false,
    val promoCodeContext: PromoCodeContext,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentChoiceArgs> = PaymentChoiceArgsCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in a fixed order: the nullable payment method, a boolean as 0/1, the
     * string list, two more booleans, then the promo context. Reordering or adding a write here
     * without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(selectedPaymentMethod, flags)
        dest.writeInt(if (hasNoticedCreditCardRequiredOnDispo) 1 else 0)
        dest.writeStringList(invalidCardIds)
        dest.writeInt(if (canPayOnBoard) 1 else 0)
        dest.writeInt(if (immediatelyAskToAddCreditCard) 1 else 0)
        dest.writeParcelable(promoCodeContext, flags)
    }

    class PaymentChoiceArgsCreator : Parcelable.Creator<PaymentChoiceArgs> {

        /**
         * Reads in the same order as writeToParcel, and any non-zero int reads as true. The class
         * loader of PaymentChoiceArgs resolves the nested creators, such as G7AppCreator. A null
         * card list or null promo context in the parcel would fail the !! assertions.
         */
        override fun createFromParcel(parcel: Parcel): PaymentChoiceArgs = PaymentChoiceArgs(
            selectedPaymentMethod = parcel.readParcelable(PaymentChoiceArgs::class.java.classLoader),
            hasNoticedCreditCardRequiredOnDispo = (parcel.readInt() != 0),
            invalidCardIds = parcel.createStringArrayList()!!,
            canPayOnBoard = (parcel.readInt() != 0),
            immediatelyAskToAddCreditCard = (parcel.readInt() != 0),
            promoCodeContext = parcel.readParcelable<PromoCodeContext>(PaymentChoiceArgs::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<PaymentChoiceArgs?> = arrayOfNulls(size)
    }

    /**
     * readParcelable picks the subclass by the class name written before its payload, so each
     * case, including the singletons, exposes its own CREATOR.
     */
    sealed class PaymentMethod : Parcelable {
        object OnBoard : PaymentMethod() {
            @JvmField val CREATOR: Parcelable.Creator<OnBoard> = OnBoardCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a placeholder int so the singleton has a payload. OnBoardCreator reads it
                // and discards it, which keeps the parcel position aligned.
                dest.writeInt(1)
            }

            /**
             * Any OnBoard compares equal by type, and the constant hashCode stays consistent with
             * that.
             */
            override fun equals(other: Any?): Boolean = this === other || other is OnBoard

            override fun hashCode(): Int = -1601729959

            override fun toString(): String = "OnBoard"

            class OnBoardCreator : Parcelable.Creator<OnBoard> {

                override fun createFromParcel(parcel: Parcel): OnBoard {
                    parcel.readInt()
                    return OnBoard
                }

                override fun newArray(size: Int): Array<OnBoard?> = arrayOfNulls(size)
            }
        }

        /**
         * A card-based payment identified by creditCardId, with an optional card status, promo
         * code and nullable promo-usage flag.
         */
        data class G7App(
            val creditCardId: String,
            val creditCardState: CardStatus?,
            val promoCode: String?,
            val forcePromoCodeUsage: Boolean?,
        ) : PaymentMethod() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<G7App> = G7AppCreator()
            }

            /**
             * Changes only promoCode and keeps the card fields. Passing null gives a copy without
             * a promo code.
             */
            fun withPromoCode(promoCode: String?): G7App = copy(
                promoCode = promoCode,
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(creditCardId)
                // CardStatus goes through Java serialization, so a null status is written as well
                // and read back through the nullable cast.
                dest.writeSerializable(creditCardState)
                dest.writeString(promoCode)
                // A presence flag, then the value when present
                if (forcePromoCodeUsage == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (forcePromoCodeUsage) 1 else 0)
                }
            }

            class G7AppCreator : Parcelable.Creator<G7App> {

                /**
                 * Reads the card ID (asserted non-null), the status, the promo code, then the
                 * presence-flagged boolean. The ints (0) give null and the second int is not read,
                 * (1, 0) gives false, and (1, 1) gives true.
                 */
                override fun createFromParcel(parcel: Parcel): G7App = G7App(
                    creditCardId = parcel.readString()!!,
                    creditCardState = parcel.readSerializable() as CardStatus?,
                    promoCode = parcel.readString(),
                    forcePromoCodeUsage = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                )

                override fun newArray(size: Int): Array<G7App?> = arrayOfNulls(size)
            }
        }

        object Subscription : PaymentMethod() {
            @JvmField val CREATOR: Parcelable.Creator<Subscription> = SubscriptionCreator()

            override fun describeContents(): Int = 0

            /**
             * Same placeholder-int scheme as OnBoard, which SubscriptionCreator reads and
             * discards.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun equals(other: Any?): Boolean = this === other || other is Subscription

            override fun hashCode(): Int = -1703899573

            override fun toString(): String = "Subscription"

            class SubscriptionCreator : Parcelable.Creator<Subscription> {

                override fun createFromParcel(parcel: Parcel): Subscription {
                    parcel.readInt()
                    return Subscription
                }

                override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The promo context is either Disabled, which carries no data, or Enabled, which carries the
     * trip details.
     */
    sealed class PromoCodeContext : Parcelable {

        object Disabled : PromoCodeContext() {
            @JvmField val CREATOR: Parcelable.Creator<Disabled> = DisabledCreator()

            override fun describeContents(): Int = 0

            /**
             * The placeholder int is consumed by DisabledCreator.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun equals(other: Any?): Boolean = this === other || other is Disabled

            override fun hashCode(): Int = -604015152

            override fun toString(): String = "Disabled"

            class DisabledCreator : Parcelable.Creator<Disabled> {

                override fun createFromParcel(parcel: Parcel): Disabled {
                    parcel.readInt()
                    return Disabled
                }

                override fun newArray(size: Int): Array<Disabled?> = arrayOfNulls(size)
            }
        }

        /**
         * The trip details travel with the promo context. Drop-off address, option and partner
         * service ID may be null.
         */
        data class Enabled(
            val tripDate: Schedule,
            val orderPickUpAddress: Destination,
            val orderDropOffAddress: Destination?,
            val selectedOption: VehicleOption?,
            val partnerServiceId: PartnerServiceId?,
            val vehicle: Vehicle,
        ) : PromoCodeContext() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Enabled> = EnabledCreator()
            }

            override fun describeContents(): Int = 0

            /**
             * All six fields go through Java serialization in declaration order, and the nullable
             * ones may be written as null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(tripDate)
                dest.writeSerializable(orderPickUpAddress)
                dest.writeSerializable(orderDropOffAddress)
                dest.writeSerializable(selectedOption)
                dest.writeSerializable(partnerServiceId)
                dest.writeSerializable(vehicle)
            }

            class EnabledCreator : Parcelable.Creator<Enabled> {

                /**
                 * Reads the six values back in write order. A null read for tripDate,
                 * orderPickUpAddress or vehicle makes the non-null cast throw.
                 */
                override fun createFromParcel(parcel: Parcel): Enabled = Enabled(
                    tripDate = parcel.readSerializable() as Schedule,
                    orderPickUpAddress = parcel.readSerializable() as Destination,
                    orderDropOffAddress = parcel.readSerializable() as Destination?,
                    selectedOption = parcel.readSerializable() as VehicleOption?,
                    partnerServiceId = parcel.readSerializable() as PartnerServiceId?,
                    vehicle = parcel.readSerializable() as Vehicle,
                )

                override fun newArray(size: Int): Array<Enabled?> = arrayOfNulls(size)
            }
        }
    }
}
