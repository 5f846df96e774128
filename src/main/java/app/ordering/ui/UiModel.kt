/*
 * Describes the rows of an ordering list as parcelable values: a category header that carries only
 * a name, and a vehicle entry with texts, resource ids, a label, a price and display flags. Each
 * concrete type writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * that same order, so both methods of a type must change together. The vehicle entry stores its
 * label as a nested parcelable written with its class, so the right label subtype is rebuilt. Each
 * type derives its key from one identifying field.
 */
package app.ordering.ui

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.booking2.ServiceLevelCategoryId
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Sealed, so code handling rows can branch over the category and vehicle cases exhaustively; each
 * case supplies its own CREATOR, as Parcelable requires.
 */
sealed class UiModel : Parcelable {

    abstract val key: String

    data class CategoryUiModel(val name: String) : UiModel() {

        /**
         * The prefix keeps keys distinct across row kinds: a category named "x" gives
         * "category_x", while a vehicle with id "x" gives "vehicle_x". Because it is declared in
         * the body, it is left out of equals and copy, and it is recomputed rather than parceled.
         */
        override val key: String = "category_$name"

        override fun describeContents(): Int = 0

        /**
         * Only the name is written; the key is rebuilt from it when CREATOR calls the constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CategoryUiModel> {

                // The non-null assertion relies on writeToParcel writing a non-null name; a parcel
                // holding null here throws.
                override fun createFromParcel(parcel: Parcel): CategoryUiModel {
                    return CategoryUiModel(
                        name = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CategoryUiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class VehicleUiModel(
        val id: String,
        val serviceLevelId: String,
        val serviceLevelCategoryId: ServiceLevelCategoryId?,
        @DrawableRes val iconRes: Int,
        val title: String,
        @AttrRes val titleColorAttrRes: Int?,
        val description: String,
        @AttrRes val descriptionColorAttrRes: Int?,
        val informativeLabel: InformativeLabel,
        val price: CharSequence?,
        val isSelected: Boolean,
        val isAvailable: Boolean,
        val shouldShowMoreInfo: Boolean,
        val shouldShowVehicleDescription: Boolean,
        val isMoreInfoEnabled: Boolean,
        val contentDescription: String?,
    ) : UiModel() {

        override val key: String = "vehicle_$id"

        /**
         * Written inside a vehicle through writeParcelable, which records the concrete class, so
         * reading yields Eta, Status or None rather than the base type.
         */
        sealed class InformativeLabel : Parcelable {

            abstract val content: CharSequence?

            data class Eta(
                override val content: CharSequence?
            ) : InformativeLabel() {

                override fun describeContents(): Int = 0

                // Writes through TextUtils so a null content and supported spans survive the round
                // trip.
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    TextUtils.writeToParcel(content, dest, flags)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Eta> {

                        override fun createFromParcel(parcel: Parcel) = Eta(
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                        )

                        override fun newArray(size: Int): Array<Eta?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            data class Status(
                override val content: CharSequence?
            ) : InformativeLabel() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    TextUtils.writeToParcel(content, dest, flags)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Status> {

                        // Uses the same layout as Eta; only the class name that writeParcelable
                        // stores tells the two apart on read.
                        override fun createFromParcel(parcel: Parcel) = Status(
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                        )

                        override fun newArray(size: Int): Array<Status?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * A single shared instance with no content; reading returns that instance, so equality
             * with None holds after a round trip.
             */
            data object None : InformativeLabel() {

                override val content: CharSequence? = null

                override fun describeContents(): Int = 0

                // Marker value; read back and discarded by CREATOR
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<None> {

                    // Consumes the int written by writeToParcel, so the fields read after the
                    // label, starting with price, stay aligned.
                    override fun createFromParcel(parcel: Parcel): None {
                        parcel.readInt()
                        return None
                    }

                    override fun newArray(size: Int): Array<None?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The write order here is the read order in CREATOR below. Adding, removing or reordering
         * a field needs the same change in both, or every later read picks up the wrong value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(serviceLevelId)
            // The nullable id is stored with Java serialization and cast back on read; null
            // round-trips as null.
            dest.writeSerializable(serviceLevelCategoryId)
            dest.writeInt(iconRes)
            dest.writeString(title)
            // Nullable ints use a presence flag: null writes just 0, while a value such as 5
            // writes 1 and then 5.
            if (titleColorAttrRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(titleColorAttrRes)
            }
            dest.writeString(description)
            if (descriptionColorAttrRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(descriptionColorAttrRes)
            }
            // The label's class is written with it, so CREATOR can find the subtype's own CREATOR
            // through the given class loader.
            dest.writeParcelable(informativeLabel, flags)
            TextUtils.writeToParcel(price, dest, flags)
            // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(if (shouldShowMoreInfo) 1 else 0)
            dest.writeInt(if (shouldShowVehicleDescription) 1 else 0)
            dest.writeInt(if (isMoreInfoEnabled) 1 else 0)
            dest.writeString(contentDescription)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VehicleUiModel> {

                // Named arguments are evaluated in the order they are written here, which keeps
                // these reads in step with writeToParcel.
                override fun createFromParcel(parcel: Parcel) = VehicleUiModel(
                    id = parcel.readString()!!,
                    serviceLevelId = parcel.readString()!!,
                    serviceLevelCategoryId = parcel.readSerializable() as ServiceLevelCategoryId?,
                    iconRes = parcel.readInt(),
                    title = parcel.readString()!!,
                    titleColorAttrRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    description = parcel.readString()!!,
                    descriptionColorAttrRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    informativeLabel = parcel.readParcelable<InformativeLabel>(VehicleUiModel::class.java.classLoader)!!,
                    price = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    isSelected = parcel.readInt() != 0,
                    isAvailable = parcel.readInt() != 0,
                    shouldShowMoreInfo = parcel.readInt() != 0,
                    shouldShowVehicleDescription = parcel.readInt() != 0,
                    isMoreInfoEnabled = parcel.readInt() != 0,
                    contentDescription = parcel.readString(),
                )

                override fun newArray(size: Int): Array<VehicleUiModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
