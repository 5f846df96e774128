/*
 * Turns one Vehicle2 plus the recap screen state into the VehicleUiModel shown for that vehicle's
 * row. buildItem reads the vehicle's item status, the expansion and the current order from
 * RecapState, then derives the ETA label, the optional info text, the icons and the display flags.
 * Capacity formatting, info text assembly and icon choice are handed to CommonVehiclesUiMapper.
 * Durations are shown as whole minutes through a localized string resource.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import android.content.res.Resources
import app.booking2.OrderCart
import app.booking2.Vehicle2
import app.booking2.extractDetails
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel.RecapState.Expansion
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel.RecapState.ItemStatus
import java.time.Duration
import app.ordering.ui.UiModel
import app.ordering.ui.UiModel.VehicleUiModel.FormattedEta
import vehicles.CommonVehiclesUiMapper

class RecapUiMapper2(
    private val commonVehiclesUiMapper: CommonVehiclesUiMapper,
    private val resources: Resources
) {

    /**
     * Truncates to whole minutes, so 7 min 59 s becomes "7" in the duration string before
     * uppercasing; a null duration yields a null label rather than text.
     */
    private fun Duration?.formatDuration() =
        this?.toMinutes()?.toString()?.let {
            resources.getString(R.string.globals_duration, it)
                .uppercase()
        }

    internal fun buildItem(
        vehicle: Vehicle2,
        fragmentState: RecapViewModel.RecapState,
        buildVehicleInfo: Boolean,
        displayFreeFloatingDescription: Boolean,
        isFreeFloatingSection: Boolean,
        hasVehicleCapacityPropInfo: Boolean
    ): UiModel.VehicleUiModel {
        val freeFloatingVehicleCategory = vehicle.serviceLevelCategory
        // The vehicle is the map key, so a vehicle missing from itemStatuses gets a null status
        // and falls through to the order-based ETA branch below.
        val itemStatus = fragmentState.itemStatuses[vehicle]
        val isExpanded = fragmentState.expansion == Expansion.EXPANDED
        val order = fragmentState.order
        // A null order counts as not G7, which also turns off showInfo.
        val isG7Order = order?.taxiOperator is OrderCart.TaxiOperator.G7Operator
        val extendedDescription = vehicle.description?.shortDescription.orEmpty()
        val capacity =
            commonVehiclesUiMapper.formatCapacity(
                vehicle = vehicle,
                isFragmentFreeFloating = fragmentState.isFreeFloating,
                hasVehicleCapacityPropInfo = hasVehicleCapacityPropInfo
            )

        // && binds before ||, so this reads as (free-floating section and serviceLevelId "G7") or
        // an unavailable status.
        val isEtaHidden = isFreeFloatingSection && vehicle.serviceLevelId == "G7" ||
            itemStatus is ItemStatus.Unavailable

        // Branches are checked top-down, so a hidden ETA always takes the free-floating label
        // before any estimated duration is considered.
        val informativeLabel = when {
            isEtaHidden ->
                FormattedEta.Value(eta = resources.getString(R.string.recap_label_free_floating))
            itemStatus is ItemStatus.Estimated ->
                FormattedEta.Value(eta = itemStatus.duration.formatDuration())
            itemStatus is ItemStatus.Unavailable ->
                FormattedEta.Value(eta = resources.getString(R.string.recap_label_free_floating))
            else -> {
                // Only the order's own vehicle takes its ETA from the order details
                val isVehicleAssignedOrConfirmed = order?.vehicle?.id == vehicle.id
                val details = order?.extractDetails()
                // Any missing order, missing details or a different vehicle gives null, which
                // formatDuration turns into a null ETA text.
                val deltaMinutes = when {
                    order == null || details == null || !isVehicleAssignedOrConfirmed -> null
                    else -> details.delay
                }
                FormattedEta.Value(eta = deltaMinutes.formatDuration())
            }
        }

        val vehicleInfo = when {
            // Built only when the description is requested or the sheet is expanded; a null
            // capacity becomes empty text.
            displayFreeFloatingDescription || isExpanded -> CommonVehiclesUiMapper.buildInfoText(
                vehicle.label,
                extendedDescription,
                capacity.orEmpty().toString(),
                informativeLabel
            )
            else -> null
        }
        val showEta = !isEtaHidden
        val ctaIcon = CommonVehiclesUiMapper.selectIconRes(buildVehicleInfo, showEta)
        val vehicleIcon = commonVehiclesUiMapper.getVehicleIcon(
            vehicle = vehicle,
            extraInfo = fragmentState.trackingInfo,
            isG7 = isG7Order
        )
        // Theme attribute ids
        val ctaDescription =
            if (buildVehicleInfo) 2130968905
            else 2130968875

        // showInfo needs both the description flag and a G7 order, while showExtendedInfo needs
        // either the flag or the expanded state.
        return UiModel.VehicleUiModel(
            id = vehicle.id,
            serviceLevelId = vehicle.serviceLevelId,
            vehicleCategory = freeFloatingVehicleCategory,
            vehicleIcon = vehicleIcon,
            vehicleName = vehicle.label,
            vehicleDescription = extendedDescription,
            vehicleInfo = vehicleInfo,
            ctaIcon = ctaIcon,
            formattedEta = informativeLabel,
            capacity = capacity,
            canSelect = buildVehicleInfo,
            showEta = showEta,
            showInfo = displayFreeFloatingDescription && isG7Order,
            showExtendedInfo = displayFreeFloatingDescription || isExpanded,
            isG7Operator = isG7Order,
            ctaDescription = ctaDescription,
        )
    }
}
