package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import android.content.res.Resources
import app.booking2.OrderCart
import app.booking2.PreOrderInfo
import app.booking2.extractDetails
import app.injection.singletons.CurrencyFormatter
import app.ordering.ui.UiModel
import coffee.prompt.CoffeeIconMapper
import fr.quarevan.app.R

/**
 * Maps the recap's state to its view state: the cart's vehicle first, then the other offered
 * vehicles; the pre-order's metered estimate goes with the cart's vehicle, for which it was made.
 */
class RecapStateMapper(
    private val resources: Resources,
    private val currencyFormatter: CurrencyFormatter,
    private val iconMapper: CoffeeIconMapper,
) {

    fun map(state: RecapViewModel.State): RecapViewState {
        val cart = state.cart
        val selected = cart?.vehicle
        val vehicles = listOfNotNull(selected) + state.vehicles.filter { it.id != selected?.id }
        return RecapViewState(
            vehicles = vehicles.map { vehicle ->
                val isSelected = vehicle.id == selected?.id
                UiModel.VehicleUiModel(
                    id = vehicle.id,
                    serviceLevelId = vehicle.serviceLevelId,
                    serviceLevelCategoryId = vehicle.serviceLevelCategory,
                    iconRes = iconMapper.getIconResId(vehicle.serviceLevelId),
                    title = vehicle.label,
                    titleColorAttrRes = null,
                    description = vehicle.description?.shortDescription.orEmpty(),
                    descriptionColorAttrRes = null,
                    informativeLabel = UiModel.VehicleUiModel.InformativeLabel.None,
                    price = if (isSelected) estimate(cart) else null,
                    isSelected = isSelected,
                    isAvailable = true,
                    shouldShowMoreInfo = false,
                    shouldShowVehicleDescription = false,
                    isMoreInfoEnabled = true,
                    contentDescription = null,
                )
            },
            isLoading = state.isLoading,
            isOrderEnabled = selected != null && cart.orderInfo is OrderCart.TaxiAvailability.TaxiAvailable,
            error = state.error?.message,
            header = header(state),
        )
    }

    /**
     * The header cells, as RecapUiMapper builds them for the cart: its passenger count first while
     * the count may be chosen, its option, its payment, its note for the driver, then its van's size
     * while the sizes of the cart's van are known.
     */
    private fun header(state: RecapViewModel.State): List<RecapLayoutState.RecapCellModel> {
        val cart = state.cart ?: return emptyList()
        val passengerCount = if (state.passengerSelection?.isPassengerSelectionEnabled == true) listOf(passengerCountCell(cart.passengerCount)) else emptyList()
        val vanSize = state.vanSizes?.selectedVan?.takeIf { it == cart.vehicle }?.let { listOf(vanSizeCell(it.maxPassengerCount)) }.orEmpty()
        return passengerCount + listOf(optionsCell(cart), paymentCell(cart), instructionCell(cart)) + vanSize
    }

    /** The van's size: its passengers at most, with no subtitle. */
    private fun vanSizeCell(size: Int) = RecapLayoutState.RecapCellModel(
        resources.getQuantityString(R.plurals.dispatch_number_passengers, size, size.toString()),
        RecapLayoutState.CellType.VAN_SIZE,
        null,
    )

    private fun passengerCountCell(size: Int) = RecapLayoutState.RecapCellModel(
        resources.getQuantityString(R.plurals.dispatch_number_passengers, size, size.toString()),
        RecapLayoutState.CellType.PASSENGER_COUNT,
        resources.getQuantityString(R.plurals.bo_theme_v2_order_summary_passengers_subtitle, size, size.toString()),
    )

    /**
     * The cart's payment: required while its pre-order asks for a card it lacks, else the card (with
     * its promotion) or paying in the vehicle.
     */
    private fun paymentCell(cart: OrderCart): RecapLayoutState.RecapCellModel {
        val preOrder = cart.extractDetails()
        val (status, title) = if (preOrder != null && preOrder.creditCardStatus !is PreOrderInfo.CreditCardStatus.Valid && preOrder.isCreditCardRequired) {
            RecapLayoutState.CellStatus.MANDATORY to resources.getString(R.string.bo_theme_v2_order_mandatory_payment_mean_short)
        } else {
            RecapLayoutState.CellStatus.DEFAULT to when (val payment = cart.paymentMethod) {
                is OrderCart.PaymentMethod.CabcoApp -> resources.getString(
                    if (payment.promoCode.isNullOrBlank()) R.string.bo_theme_v2_order_payment_mean_card else R.string.bo_theme_v2_order_payment_mean_card_promo
                )
                OrderCart.PaymentMethod.OnBoard -> resources.getString(R.string.bo_theme_v2_order_payment_mean_opb)
                else -> null
            }
        }
        return RecapLayoutState.RecapCellModel(
            R.drawable.ic_payment_mean,
            title,
            RecapLayoutState.CellType.PAYMENT,
            status,
            resources.getString(R.string.bo_theme_v2_order_summary_payment_mean_subtitle, title.orEmpty()),
        )
    }

    /** The note for the driver, to be filled in while the cart has none. */
    private fun instructionCell(cart: OrderCart) = RecapLayoutState.RecapCellModel(
        R.drawable.ic_instructions,
        resources.getString(R.string.bo_theme_v2_order_summary_give_indicate_to_driver),
        RecapLayoutState.CellType.DRIVER_INSTRUCTION,
        if (cart.driverInstruction?.driverComment.isNullOrBlank()) RecapLayoutState.CellStatus.NOT_FULFILLED else RecapLayoutState.CellStatus.DEFAULT,
        resources.getString(R.string.dispatch_subtitle_driver_instructions),
    )

    /** The cart's option, to be chosen while it has none; only the fleet's taxis take options. */
    private fun optionsCell(cart: OrderCart): RecapLayoutState.RecapCellModel {
        val option = cart.option?.label
        val status = when {
            cart.taxiOperator !is OrderCart.TaxiOperator.Cabco -> RecapLayoutState.CellStatus.DISABLED
            option == null -> RecapLayoutState.CellStatus.NOT_FULFILLED
            else -> RecapLayoutState.CellStatus.DEFAULT
        }
        return RecapLayoutState.RecapCellModel(
            R.drawable.ic_option,
            option ?: resources.getString(R.string.bo_theme_v2_order_mandatory_option),
            RecapLayoutState.CellType.OPTIONS,
            status,
            resources.getString(R.string.bo_theme_v2_order_summary_choosen_option_subtitle, option ?: resources.getString(R.string.bo_theme_v2_order_mandatory_option)),
        )
    }

    fun priceDetails(state: RecapViewModel.State): String = estimate(state.cart).orEmpty()

    private fun estimate(cart: OrderCart?): String? {
        val prices = (cart?.orderInfo as? OrderCart.TaxiAvailability.TaxiAvailable)?.preOrderInfo?.ridePrices ?: return null
        val min = prices.minEstimatedMeteredPrice ?: return null
        val max = prices.maxEstimatedMeteredPrice
        return if (max == null || max == min) {
            resources.getString(R.string.bo_theme_v2_order_summary_estimated_price_subtitle_range_single, currencyFormatter.formatPrice(min.toFloat()))
        } else {
            resources.getString(
                R.string.bo_theme_v2_order_summary_estimated_price_subtitle_range_pluralized,
                currencyFormatter.formatPrice(min.toFloat()),
                currencyFormatter.formatPrice(max.toFloat())
            )
        }
    }
}
