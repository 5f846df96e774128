/*
 * Function that replaces the order-related fields of a view state with the values captured at
 * construction, leaving every other field as it was.
 */
package app.nav

import java.util.UUID
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel.ViewState
import nightcab.NightCabStatus
import uimodel.LabelUiModel
import uimodel.OrderRecapUiModel
import uimodel.PaymentMethodUiModel
import uimodel.PriceInfoUiModel
import uimodel.VehicleUiModel

class G7ConnectStateUpdate(
    val uuid: UUID?,
    val order: OrderRecapUiModel?,
    val vehicle: VehicleUiModel?,
    val vehicleOption: VehicleUiModel.VehicleOptionUiModel?,
    val paymentMethod: PaymentMethodUiModel?,
    val priceInfo: PriceInfoUiModel?,
    val nightCabStatus: NightCabStatus.NightCabStatusResponse?,
    val extras: LabelUiModel?
) : (ViewState) -> ViewState {
    /**
     * Each captured value overwrites its field, even when it is null. The night cab flag becomes
     * false when the status is null. The destination name comes from the order and is null if the
     * order or its destination is missing.
     */
    override fun invoke(p1: ViewState) = p1.copy(
        uuid = uuid,
        order = order,
        vehicle = vehicle,
        vehicleOption = vehicleOption,
        paymentMethod = paymentMethod,
        priceInfo = priceInfo,
        isNightCabEnabled = nightCabStatus?.isNightCabEnabled ?: false,
        destinationName = order?.destination?.name,
        extras = extras
    )
}
