/*
 * Parcelable arguments for the meeting point picker: point of interest and order type, plus
 * optional preselection, transport details and behaviour flags.
 */
package app.meetingpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import order.OrderType

@Parcelize
data class MeetingPointPickerArgs(
    val poiId: String,
    val orderType: OrderType,
    val selectedMeetingPointId: String? = null,
    val transportNumber: String? = null,
    val transportOrigin: String? = null,
    val isAddressEditingEnabled: Boolean = false,
    val isMeetingPointMandatory: Boolean = false,
) : Parcelable
