/*
 * Describes what the sheet renders: Loading carries only whether it can be cancelled, while
 * Content carries the meeting points plus flags for validation and address editing.
 */
package app.meetingpoint

import order.OrderType

/**
 * Used by composables to render meeting point.
 */
internal sealed class MeetingPointUiState {

    abstract val isCancellable: Boolean

    data class Loading(

        override val isCancellable: Boolean,

        ) : MeetingPointUiState()

    data class Content(

        val meetingPoints: ArrayList<MeetingPoint>,

        val orderType: OrderType,

        val canValidate: Boolean,

        val isAddressEditingEnabled: Boolean,

        val addressCanonicalName: String?,

        override val isCancellable: Boolean,

        ) : MeetingPointUiState()
}
