/*
 * State for the service level sheet: a content case listing items, each carrying an id, icon
 * resource, title and selection flag.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

sealed class ServiceLevelUiState {

    data class ServiceLevelContent(val serviceLevels: List<ServiceLevelItem>) : ServiceLevelUiState() {
        data class ServiceLevelItem(
            val id: ServiceLevelId,
            val iconResId: Int,
            val title: String,
            val isSelected: Boolean,
        ) {
            /**
             * Other carries no service level name.
             */
            sealed class ServiceLevelId {
                data object ServiceLevelIdOther : ServiceLevelId()
                /**
                 * As a data class, two named ids are equal whenever their value strings match.
                 */
                data class ServiceLevelIdNamed(val value: String) : ServiceLevelId()
            }
        }
    }
}
