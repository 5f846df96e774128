/*
 * Carries the vehicle picker's settings through a Bundle by writing them into a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel go through the same eight fields in the same order,
 * so adding, removing or reordering a field means changing both together. The pick-up place is the
 * nested sealed PickUpLocation. Each of its two subtypes writes its identifier as a Serializable
 * wrapper and unwraps it on read.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.vehicles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import app.booking2.AddressId
import app.booking2.PoiId

/**
 * Les paramètres pour [VehiclesPickerDialogFragment]
 *
 * @property vehicleIds Les IDs des véhicules à afficher
 * @property selectedVehicleId L'ID du véhicule sélectionné.
 * @property showPrice Indique s'il faut afficher les prix des véhicules.
 * @property isDuringPeakHour Indique si c'est pendant les heures de pointe.
 * @property pickUpLocationId L'identifiant de localisation de départ.
 * @property isShowMoreInfoEnabled Indique si les informations supplémentaires sont affichées.
 * @property desiredDate La date souhaitée, ou `null`.
 *
 */
@Keep
data class VehiclesPickerArgs(
    val vehicleIds: List<String>,
    val selectedVehicleId: String?,
    val showPrice: Boolean,
    val isDuringPeakHour: Boolean,
    val isShowMoreInfoEnabled: Boolean,
    val isOperatedByG7: Boolean,
    val pickUpLocationId: PickUpLocation,
    val desiredDate: ZonedDateTime?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(vehicleIds)
        parcel.writeString(selectedVehicleId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showPrice) 1 else 0)
        parcel.writeInt(if (isDuringPeakHour) 1 else 0)
        parcel.writeInt(if (isShowMoreInfoEnabled) 1 else 0)
        parcel.writeInt(if (isOperatedByG7) 1 else 0)
        // writeParcelable records the concrete subtype's class name before its data, which lets
        // readParcelable find the CREATOR of AddressLocation or PoiLocation when reading it back.
        parcel.writeParcelable(pickUpLocationId, flags)
        // A null desiredDate is written as a null serializable and comes back as null through the
        // nullable cast in createFromParcel.
        parcel.writeSerializable(desiredDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehiclesPickerArgs> {
        override fun createFromParcel(parcel: Parcel): VehiclesPickerArgs {
            // The writer always passes a non-null list, so a null here can only come from a parcel
            // that does not match this layout, and the !! then throws.
            val vehicleIds = parcel.createStringArrayList()!!
            val selectedVehicle = parcel.readString()
            val showPrice = parcel.readInt() != 0
            val isDuringPeakHour = parcel.readInt() != 0
            val isShowMoreInfoEnabled = parcel.readInt() != 0
            val isOperatedByG7 = parcel.readInt() != 0
            // This class's class loader is passed so the nested PickUpLocation subtypes can be
            // resolved, and a null result throws through !!.
            val source = parcel.readParcelable<PickUpLocation>(VehiclesPickerArgs::class.java.classLoader)!!
            val desiredDate = parcel.readSerializable() as ZonedDateTime?
            return VehiclesPickerArgs(
                vehicleIds,
                selectedVehicle,
                showPrice,
                isDuringPeakHour,
                isShowMoreInfoEnabled,
                isOperatedByG7,
                source,
                desiredDate,
            )
        }

        override fun newArray(size: Int): Array<VehiclesPickerArgs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the two subtypes below exist, so a when over PickUpLocation needs no else branch.
     */
    sealed class PickUpLocation : Parcelable {
        data class AddressLocation(val addressId: String) : PickUpLocation() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(AddressId(addressId))
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "Address(id=${AddressId(addressId)})"
            }

            companion object CREATOR : Parcelable.Creator<AddressLocation> {
                override fun createFromParcel(parcel: Parcel): AddressLocation {
                    // The id travels wrapped in AddressId and is unwrapped through its value. A
                    // parcel holding any other serializable here fails the cast with
                    // ClassCastException.
                    return AddressLocation((parcel.readSerializable() as AddressId).value)
                }

                override fun newArray(size: Int): Array<AddressLocation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class PoiLocation(val poiId: String) : PickUpLocation() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(PoiId(poiId))
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "Poi(id=${PoiId(poiId)})"
            }

            companion object CREATOR : Parcelable.Creator<PoiLocation> {
                override fun createFromParcel(parcel: Parcel): PoiLocation {
                    // This mirrors AddressLocation: the id is written as a PoiId and unwrapped
                    // through its value.
                    return PoiLocation((parcel.readSerializable() as PoiId).value)
                }

                override fun newArray(size: Int): Array<PoiLocation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
