/*
 * Carries the meeting point id into the walking guide screen by writing it to a Parcel as a
 * Serializable and rebuilding it through CREATOR.
 */
package fr.quarevan.app.ui.module.walkingguide

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.meeting.MeetingPointId

@Keep
class WalkingGuideArgs(
    val meetingPointId: MeetingPointId,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(meetingPointId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalkingGuideArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<WalkingGuideArgs> {
        override fun createFromParcel(parcel: Parcel): WalkingGuideArgs {
            // Reads back the single value written by writeToParcel; the cast throws if it is null
            // or of another type.
            val meetingPointId = parcel.readSerializable() as MeetingPointId
            return WalkingGuideArgs(meetingPointId)
        }

        override fun newArray(size: Int): Array<WalkingGuideArgs?> = arrayOfNulls(size)
    }
}
