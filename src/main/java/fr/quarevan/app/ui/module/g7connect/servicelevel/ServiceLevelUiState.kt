package fr.quarevan.app.ui.module.g7connect.servicelevel

import app.booking2.ServiceLevelId as BookingServiceLevelId

internal sealed class ServiceLevelUiState {

    data class Content(val serviceLevels: List<ServiceLevel>) : ServiceLevelUiState() {
        data class ServiceLevel(
            val id: ServiceLevelId,
            val iconResId: Int,
            val title: String,
            val isSelected: Boolean,
        ) {
            /**
             * Other carries no booking id. The nested ServiceLevel here is a different class from
             * the enclosing ServiceLevel row model.
             */
            sealed class ServiceLevelId {
                data object Other : ServiceLevelId()
                data class ServiceLevel(val id: BookingServiceLevelId) : ServiceLevelId()
            }
        }
    }
}
