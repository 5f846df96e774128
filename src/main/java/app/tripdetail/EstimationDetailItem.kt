/*
 * Defines the kinds of trip estimate detail that can be passed between screens as Parcelable
 * values: a duration range with an optional exact duration, two price variants sharing totals and
 * amounts, an arrival time, and a marker for no estimate. Each variant writes its fields to a
 * Parcel in a fixed order, and its CREATOR reads them back in that same order, so a field change
 * must update both sides together. Nullable primitives are written as a 0/1 presence flag followed
 * by the value only when present, while amounts and times go through Java serialization.
 */
package app.tripdetail

import android.os.Parcel
import android.os.Parcelable
import app.booking2.EuroAmount
import java.time.ZonedDateTime

/**
 * Sealed, so the set of variants is closed; when an item is written as a Parcelable, the Parcel
 * records its concrete class name, which lets the matching CREATOR rebuild the right subclass.
 */
internal sealed class EstimationDetailItem : Parcelable {
    class Duration(
        val minDuration: Int,
        val maxDuration: Int,
        val duration: Int?
    ) : EstimationDetailItem() {
        /**
         * Returns 0 because no file descriptors are written, here and in every other variant.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all three fields, the duration by nullable equality, so two instances with null
         * durations are equal when their ranges match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Duration) {
                return false
            } else if (minDuration != other.minDuration) {
                return false
            } else if (maxDuration != other.maxDuration) {
                return false
            } else if (duration != other.duration) {
                return false
            }
            return true
        }

        /**
         * Combines the fields with the usual 31 multiplier and counts a null duration as 0; for
         * example (10, 20, null) gives 10*31+20 = 330, then 330*31+0 = 10230.
         */
        override fun hashCode(): Int {
            var result = minDuration.hashCode()
            result = result * 31 + maxDuration
            result = result * 31 + (duration?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Duration(minDuration=$minDuration, maxDuration=$maxDuration, duration=$duration)"
        }

        /**
         * Writes the two range bounds first and then the optional duration; createFromParcel must
         * read them in this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(minDuration)
            dest.writeInt(maxDuration)
            // A single 0 marks a missing duration; otherwise 1 is followed by the value
            if (duration == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(duration)
            }
        }

        /**
         * Named CREATOR so the compiler exposes it as the static field Parcel looks up when
         * recreating a Duration; Basic, WithDetails and ArrivalTime use the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<Duration> {
            override fun createFromParcel(source: Parcel): Duration {
                // Arguments are evaluated top to bottom, matching the write order, and the flag is
                // read before the value, so [10, 20, 0] yields a null duration and [10, 20, 1, 15]
                // yields 15.
                return Duration(
                    minDuration = source.readInt(),
                    maxDuration = source.readInt(),
                    duration = if (source.readInt() != 0) source.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<Duration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the two price variants behind shared abstract totals and amounts, so callers can read
     * these without knowing which variant they hold.
     */
    sealed class Price : EstimationDetailItem() {
        class Basic(
            override val minTotalPrice: Int,
            override val maxTotalPrice: Int,
            override val immediateApproachPrice: EuroAmount?,
            override val advanceApproachPrice: EuroAmount?,
            override val passengerPrice: EuroAmount?
        ) : Price() {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Two Basic items are equal only when both totals and all three optional amounts
             * match; a WithDetails with the same values is never equal to a Basic because of the
             * type check.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is Basic) {
                    return false
                } else if (minTotalPrice != other.minTotalPrice) {
                    return false
                } else if (maxTotalPrice != other.maxTotalPrice) {
                    return false
                } else if (immediateApproachPrice != other.immediateApproachPrice) {
                    return false
                } else if (advanceApproachPrice != other.advanceApproachPrice) {
                    return false
                } else if (passengerPrice != other.passengerPrice) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // Same 31-multiplier scheme as Duration, with each null amount contributing 0.
                var result = minTotalPrice.hashCode()
                result = result * 31 + maxTotalPrice
                result = result * 31 + (immediateApproachPrice?.hashCode() ?: 0)
                result = result * 31 + (advanceApproachPrice?.hashCode() ?: 0)
                result = result * 31 + (passengerPrice?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Basic(" +
                    "minTotalPrice=$minTotalPrice, " +
                    "maxTotalPrice=$maxTotalPrice, " +
                    "immediateApproachPrice=$immediateApproachPrice, " +
                    "advanceApproachPrice=$advanceApproachPrice, " +
                    "passengerPrice=$passengerPrice)"
            }

            /**
             * Totals go as ints and the three amounts through Java serialization, which accepts
             * null and gives null back on read, so no presence flag is needed here.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(minTotalPrice)
                dest.writeInt(maxTotalPrice)
                dest.writeSerializable(immediateApproachPrice)
                dest.writeSerializable(advanceApproachPrice)
                dest.writeSerializable(passengerPrice)
            }

            companion object CREATOR : Parcelable.Creator<Basic> {
                override fun createFromParcel(source: Parcel): Basic {
                    // Reads the values back in write order and casts each serialized amount to
                    // EuroAmount?, so a stored value of another type would raise
                    // ClassCastException.
                    return Basic(
                        minTotalPrice = source.readInt(),
                        maxTotalPrice = source.readInt(),
                        immediateApproachPrice = source.readSerializable()
                            as EuroAmount?,
                        advanceApproachPrice = source.readSerializable()
                            as EuroAmount?,
                        passengerPrice = source.readSerializable() as EuroAmount?
                    )
                }

                override fun newArray(size: Int): Array<Basic?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class WithDetails(
            override val minTotalPrice: Int,
            override val maxTotalPrice: Int,
            override val immediateApproachPrice: EuroAmount?,
            override val advanceApproachPrice: EuroAmount?,
            override val passengerPrice: EuroAmount?,
            val inclVAT: Double,
            val optionName: String,
            val briroTec: Double?,
            val minMetered: Int,
            val maxMetered: Int
        ) : Price() {
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is WithDetails) {
                    return false
                } else if (minTotalPrice != other.minTotalPrice) {
                    return false
                } else if (maxTotalPrice != other.maxTotalPrice) {
                    return false
                } else if (immediateApproachPrice != other.immediateApproachPrice) {
                    return false
                } else if (advanceApproachPrice != other.advanceApproachPrice) {
                    return false
                } else if (passengerPrice != other.passengerPrice) {
                    return false
                } else if (inclVAT.compareTo(other.inclVAT) != 0) {
                    return false
                } else if (optionName != other.optionName) {
                    return false
                } else if (briroTec != other.briroTec) {
                    return false
                } else if (minMetered != other.minMetered) {
                    return false
                } else if (maxMetered != other.maxMetered) {
                    return false
                }
                return true
            }

            /**
             * Primitive ints are added directly, doubles go through their hashCode, and nullable
             * values count as 0 when null; every field that equals checks also feeds the hash.
             */
            override fun hashCode(): Int {
                var result = minTotalPrice.hashCode()
                result = result * 31 + maxTotalPrice
                result = result * 31 + (immediateApproachPrice?.hashCode() ?: 0)
                result = result * 31 + (advanceApproachPrice?.hashCode() ?: 0)
                result = result * 31 + (passengerPrice?.hashCode() ?: 0)
                result = result * 31 + inclVAT.hashCode()
                result = result * 31 + optionName.hashCode()
                result = result * 31 + (briroTec?.hashCode() ?: 0)
                result = result * 31 + minMetered
                result = result * 31 + maxMetered
                return result
            }

            override fun toString(): String {
                return "WithDetails(" +
                    "minTotalPrice=$minTotalPrice, " +
                    "maxTotalPrice=$maxTotalPrice, " +
                    "immediateApproachPrice=$immediateApproachPrice, " +
                    "advanceApproachPrice=$advanceApproachPrice, " +
                    "passengerPrice=$passengerPrice, " +
                    "inclVAT=$inclVAT, " +
                    "optionName=$optionName, " +
                    "briroTec=$briroTec, " +
                    "minMetered=$minMetered, " +
                    "maxMetered=$maxMetered)"
            }

            /**
             * Apart from the flag before briroTec, the layout matches Basic's first five
             * fields. Every value must be read back in exactly this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(minTotalPrice)
                dest.writeInt(maxTotalPrice)
                dest.writeSerializable(immediateApproachPrice)
                dest.writeSerializable(advanceApproachPrice)
                dest.writeSerializable(passengerPrice)
                dest.writeDouble(inclVAT)
                dest.writeString(optionName)
                // Writes 1 followed by the value when briroTec is present, or only 0 when it is
                // absent, so the reader knows whether a double follows.
                dest.writeInt(if (briroTec != null) 1 else 0)
                briroTec?.let { dest.writeDouble(it) }
                dest.writeInt(minMetered)
                dest.writeInt(maxMetered)
            }

            companion object CREATOR : Parcelable.Creator<WithDetails> {
                override fun createFromParcel(source: Parcel): WithDetails {
                    // Reads in the exact write order; optionName is asserted non-null with !!,
                    // which throws if the string read back is null, and briroTec is read only when
                    // its flag is non-zero.
                    return WithDetails(
                        minTotalPrice = source.readInt(),
                        maxTotalPrice = source.readInt(),
                        immediateApproachPrice = source.readSerializable()
                            as EuroAmount?,
                        advanceApproachPrice = source.readSerializable()
                            as EuroAmount?,
                        passengerPrice = source.readSerializable() as EuroAmount?,
                        inclVAT = source.readDouble(),
                        optionName = source.readString()!!,
                        briroTec = if (source.readInt() != 0) source
                            .readDouble() else null,
                        minMetered = source.readInt(),
                        maxMetered = source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<WithDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Totals are whole numbers shared by both price variants, while each approach and
         * passenger amount may be null.
         */
        abstract val minTotalPrice: Int

        abstract val maxTotalPrice: Int

        abstract val immediateApproachPrice: EuroAmount?

        abstract val advanceApproachPrice: EuroAmount?

        abstract val passengerPrice: EuroAmount?
    }

    class ArrivalTime(
        val estimatedArrivalTime: ZonedDateTime
    ) : EstimationDetailItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ArrivalTime) {
                return false
            } else if (estimatedArrivalTime != other.estimatedArrivalTime) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return estimatedArrivalTime.hashCode()
        }

        override fun toString(): String {
            return "ArrivalTime(estimatedArrivalTime=$estimatedArrivalTime)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The time is the only field and goes through Java serialization; createFromParcel
            // casts the result back to ZonedDateTime.
            dest.writeSerializable(estimatedArrivalTime)
        }

        companion object CREATOR : Parcelable.Creator<ArrivalTime> {
            override fun createFromParcel(source: Parcel): ArrivalTime {
                // The cast is non-null, in line with the writer, which always stores a time
                // because the field cannot be null.
                return ArrivalTime(estimatedArrivalTime = source.readSerializable()
                    as ZonedDateTime)
            }

            override fun newArray(size: Int): Array<ArrivalTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** No estimate could be made: the dispatcher gives the price. */
    data object NoEstimation : EstimationDetailItem() {
        override fun describeContents(): Int = 0

        /**
         * Writes nothing because the object has no state; the creator hands back the single
         * instance, so an item read from a parcel is the same NoEstimation object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoEstimation> {
            override fun createFromParcel(source: Parcel): NoEstimation = NoEstimation

            override fun newArray(size: Int): Array<NoEstimation?> = arrayOfNulls(size)
        }
    }
}
