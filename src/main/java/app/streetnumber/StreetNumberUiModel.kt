/*
 * Carries a message and its launch context across Android parcels, so writeToParcel and the
 * creator must agree on field order.
 */
package app.streetnumber

import android.os.Parcel
import android.os.Parcelable

data class StreetNumberUiModel(
  val message: String,
  val launchContext: AddressUiMapper
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<StreetNumberUiModel> = UiModelCreator()
  }

  class UiModelCreator : Parcelable.Creator<StreetNumberUiModel> {

    override fun newArray(size: Int): Array<StreetNumberUiModel?> {
      return arrayOfNulls(size)
    }

    /**
     * Reads in the same order writeToParcel writes, message then context, and the non-null
     * assertions throw if either was written as null.
     */
    override fun createFromParcel(parcel: Parcel): StreetNumberUiModel {
      return StreetNumberUiModel(
          parcel.readString()!!,
          parcel.readParcelable<AddressUiMapper>(StreetNumberUiModel::class.java.classLoader)!!
      )
    }
  }

  override fun writeToParcel(
      dest: Parcel,
      i: Int
  ) {
    dest.writeString(message)
    dest.writeParcelable(launchContext, i)
  }
}
