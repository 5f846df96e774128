/*
 * Lets the user pick one of three service levels and returns the choice through navigation. The
 * state flow starts with a fixed list of three items, and the item matching the incoming args is
 * preselected. SelectServiceLevel replaces that list so that one item is selected. Validate maps
 * the selected item's id back to a G7ConnectServiceLevel and navigates with it wrapped in a
 * ServiceLevelResult. mutableState is the only state, so Validate always uses the latest
 * selection.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId.ServiceLevelIdNamed
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId.ServiceLevelIdOther
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger2
import navigation.DorleNexState
import servicelevel.ui.ServiceLevelResult
import app.navigation2.BaseNavigationViewModel

class ServiceLevelViewModel @AssistedInject constructor(
    logger: Logger2,
    uiStateFactory: ServiceLevelResources,
    @Assisted
    args: G7ConnectServiceLevelArgs,
) : BaseNavigationViewModel<ServiceLevelAction, DorleNexState>(logger) {

    /**
     * Only the args are passed when the view model is created; the logger and resources are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: G7ConnectServiceLevelArgs): ServiceLevelViewModel
    }

    /**
     * The items keep a fixed order of access, van, then other. Each item compares
     * args.serviceLevel with a different constant, so at most one item starts selected.
     */
    private val mutableState = MutableStateFlow<ServiceLevelUiState>(
        ServiceLevelContent(
            listOf(
                ServiceLevelItem(
                    id = ServiceLevelItem.ServiceLevelId.ServiceLevelIdNamed(
                        value = "G7ACCESS"
                    ),
                    iconResId = R.drawable.ic_taxi,
                    title = uiStateFactory.resources.getString(R.string.g7connect_access),
                    isSelected = args.serviceLevel == G7ConnectServiceLevel.ACCESS,
                ),
                ServiceLevelItem(
                    id = ServiceLevelItem.ServiceLevelId.ServiceLevelIdNamed(value = "G7VAN"),
                    iconResId = R.drawable.ic_van,
                    title = uiStateFactory.resources.getString(R.string.g7connect_van),
                    isSelected = args.serviceLevel == G7ConnectServiceLevel.VAN
                ),
                ServiceLevelItem(
                    id = ServiceLevelItem.ServiceLevelId.ServiceLevelIdOther,
                    iconResId = R.drawable.ic_plus,
                    title = uiStateFactory.resources.getString(R.string.g7connect_other),
                    isSelected = args.serviceLevel == G7ConnectServiceLevel.OTHER
                ),
            )
        )
    )
    /**
     * This is a read-only view for observers; only onAction changes the value.
     */
    val state = mutableState.asStateFlow()

    fun onAction(action: ServiceLevelAction) {
        // The cast relies on mutableState only ever holding ServiceLevelContent, which is all this
        // class assigns.
        val content = mutableState.value as ServiceLevelContent
        // For Validate, the first selected item is used, and requireNotNull throws
        // IllegalArgumentException when none is selected.
        when (action) {
            is ServiceLevelAction.SelectServiceLevel -> {
                // The list is rebuilt so that only the item whose id equals action.id is
                // selected. An id matching no item clears every selection, and a later Validate
                // then fails.
                mutableState.value = ServiceLevelContent(
                    serviceLevels = content.serviceLevels.map { other ->
                        other.copy(isSelected = other.id == action.id)
                    }
                )
            }

            is ServiceLevelAction.Validate -> navigate(
                null,
                ServiceLevelResult(
                    when (val id = requireNotNull(content.serviceLevels.firstOrNull { it.isSelected }).id) {
                        is ServiceLevelIdNamed -> {
                            // Named ids are matched by their string value. "G7ACCESS" gives ACCESS
                            // and "G7VAN" gives VAN. Any other string falls through to OTHER, the
                            // same result as ServiceLevelIdOther.
                            if (id.value == "G7ACCESS") {
                                G7ConnectServiceLevel.ACCESS
                            } else if (id.value == "G7VAN") {
                                G7ConnectServiceLevel.VAN
                            } else {
                                G7ConnectServiceLevel.OTHER
                            }
                        }

                        is ServiceLevelIdOther -> G7ConnectServiceLevel.OTHER
                    }
                )
            )
        }
    }
}
