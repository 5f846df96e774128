/*
 * Turns the recap view model's state into a RecapLayoutState for the booking recap bottom sheet.
 * buildRecapState is the only public entry point: it reads the order, user and brand, then builds
 * the header cells, the vehicle list, the price block and several flags in one pass. The header
 * comes from the private cell builders, which read the same RecapState. The vehicle rows are
 * delegated to RecapUiMapper2. computeHeightFactor sits in the companion object, so the sheet
 * height can be computed from a state without a mapper instance.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import android.content.res.Resources
import androidx.annotation.StringRes
import app.booking2.OrderCart
import app.booking2.PreOrderInfo
import app.booking2.ServiceLevelCategoryId
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.extractDetails
import booking.extractPricing
import brand.AppBrand
import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState.CellStatus
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState.CellType
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState.RecapCellModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState.RecapPriceState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState.BriroTecModel
import java.time.format.DateTimeFormatter
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import reference.ReferenceAlertUiMapper
import reference.ReferenceUiMapper
import app.ordering.ui.VehicleUiModel

/**
 * Stateless apart from the date formatter built at construction, so each call to buildRecapState
 * depends only on its state argument, the injected brand and the resources.
 */
class RecapUiMapper(
    private val vehicleMapper: RecapUiMapper2,
    private val appBrand: AppBrand,
    private val resources: Resources,
    private val referenceAlertUiMapper: ReferenceAlertUiMapper,
    private val referenceUiMapper: ReferenceUiMapper,
) {

    /**
     * The pattern comes from a string resource, so the date shown in the scheduled-departure
     * subtitle follows the resources' locale and wording.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(resources.getString(R.string.format_day_hour_minutes_short))

    companion object {
        // Lower bound of the height factor, reached when at most one vehicle is listed.
        const val MANDATORY_OPTION_HEIGHT = 1.0f
        const val MAX_OPTION_HEIGHT = 0.5f
        // Together with MAX_OPTION_HEIGHT this gives the upper bound of the factor, 2.0 + 0.5 =
        // 2.5.
        const val MAX_VEHICLE_HEIGHT = 2.0f

        // Height is the vehicle count minus 0.5, clamped to [1.0, 2.5]. For example, 0 or 1
        // vehicles give 1.0, 2 give 1.5, 3 give 2.5, and 4 (3.5) is capped at 2.5. A fixed-height
        // state always gives 1.0.
        fun computeHeightFactor(state: RecapViewModel.RecapState) =
            if (state.hasFixedHeight) {
                1.0f
            } else {
                min(max(
                    state.vehicles.size.toFloat() - MAX_OPTION_HEIGHT,
                    MANDATORY_OPTION_HEIGHT
                ), MAX_VEHICLE_HEIGHT + MAX_OPTION_HEIGHT)
            }
    }

    /**
     * Header cells differ by brand: ABO always gets profile, phone, options and instructions
     * cells, even with no order. Other brands get no cells when there is no order; otherwise they
     * get an optional passenger-count cell, then options, payment and instructions. Both add a
     * van-size cell when showsLorbeRix() holds.
     */
    fun buildRecapState(state: RecapViewModel.RecapState): RecapLayoutState {
        val isAbo = appBrand == AppBrand.ABO
        val order = state.order
        val desiredDateTitle = when (order?.desiredDate) {
            is OrderCart.OrderDesiredDate.Immediate -> R.string.dispatch_title_departure_now
            else -> R.string.dispatch_title_departure
        }
        // Builds a pair of optional texts: the waiting label wrapped in two format strings, and a
        // "from" price. The price text is produced only while no drop-off address selection
        // exists.
        val optionResult = order?.briroTec?.let { briroTec ->
            briroTec.label?.let { label ->
                resources.getString(
                    R.string.bo_theme_v2_order_additional_waiting_amount,
                    resources.getString(
                        R.string.bo_options_waiting__label,
                        label
                    )
                )
            } to if (order.dropOffAddressSelection == null) {
                briroTec.price?.let {
                    resources.getString(R.string.bo_theme_v2_order_additional_waiting_from, it)
                }
            } else null
        }
        // The third flag is true as soon as the order carries a briroTec value, even if both texts
        // are null.
        val briroTec = BriroTecModel(
            optionResult?.first,
            optionResult?.second,
            order?.briroTec != null
        )
        val reference = referenceUiMapper.resolveLabel(state.user)

        val header = if (isAbo) {
            // Any passenger that is not a NamedPassenger yields a null name, which is still passed
            // into the profile cell and its format string.
            val passengerName = (order?.passenger as? OrderCart.Passenger.NamedPassenger)?.passengerName
            val profile: RecapCellModel =
                RecapCellModel(
                    passengerName,
                    CellType.PROFILE,
                    resources.getString(
                        R.string.abo_recap_passenger_name,
                        passengerName
                    )
                )
            // Triple holds status, title and subtitle. When the phone is required, title and
            // subtitle share the same mandatory text.
            val phoneResult: Triple<CellStatus, String?, String?> =
                if (state.isPhoneRequired(appBrand)) {
                    Triple(
                        CellStatus.MANDATORY,
                        resources.getString(R.string.bo_theme_v2_order_mandatory_phone),
                        resources.getString(R.string.bo_theme_v2_order_mandatory_phone)
                    )
                } else {
                    // Formats the stored number in national style through libphonenumber; a
                    // missing number leaves the title null.
                    val phone: String? = order?.passenger?.phoneNumber?.let {
                        PhoneNumberUtil.getInstance().format(
                            it,
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        )
                    }
                    Triple(
                        CellStatus.DEFAULT,
                        phone,
                        resources.getString(
                            R.string.abo_recap_number,
                            phone
                        )
                    )
                }
            val phone = RecapCellModel(
                R.drawable.ic_phone,
                phoneResult.second,
                CellType.PHONE,
                phoneResult.first,
                phoneResult.third
            )
            val optionsItem = buildOptionsItem(state)
            val instructionsItem = buildInstructionItem(state)
            // Cell order here sets the display order: profile, phone, options, instructions, then
            // the optional van-size cell.
            mutableListOf<RecapCellModel>().apply {
                addAll(
                    listOf(
                        profile,
                        phone,
                        optionsItem,
                        instructionsItem
                    )
                )
                // showsLorbeRix() must imply a non-null order and vehicle. Otherwise requireNotNull
                // throws IllegalArgumentException.
                if (state.showsLorbeRix()) {
                    val vehicle = requireNotNull(order).vehicle
                    add(buildLorbeRixItem(requireNotNull(vehicle)))
                }
            }
        } else {
            if (order == null) {
                emptyList()
            } else {
                // The passenger-count cell is added only when state.result is non-null and
                // visible. Its title and subtitle use two plural resources keyed on
                // order.passengerCount.
                val passengerCount = mutableListOf<RecapCellModel>().apply {
                    if (state.result?.isVisible == true) {
                        val size = order.passengerCount
                        add(
                            RecapCellModel(
                                resources.getQuantityString(
                                    R.plurals.dispatch_number_passengers,
                                    size,
                                    size.toString()
                                ),
                                CellType.PASSENGER_COUNT,
                                resources.getQuantityString(
                                    R.plurals.bo_theme_v2_order_summary_passengers_subtitle,
                                    size,
                                    size.toString()
                                )
                            )
                        )
                    }
                }

                val optionsItem = buildOptionsItem(state)
                val paymentItem = run {
                    val preOrder = order.extractDetails()
                    // MANDATORY needs all three conditions: pre-order details exist, the card is
                    // missing or invalid, and a card is required. A missing but optional card
                    // falls through to the payment-method text.
                    val (status, title) =
                        if (preOrder != null
                            && (preOrder.creditCardStatus is PreOrderInfo.CreditCardStatus.MissingCreditCard
                                    || preOrder.creditCardStatus is PreOrderInfo.CreditCardStatus.InvalidCreditCard)
                            && preOrder.isCreditCardRequired
                        ) {
                            CellStatus.MANDATORY to resources.getString(R.string.bo_theme_v2_order_mandatory_payment_mean_short)
                        } else {
                            CellStatus.DEFAULT to when (order.paymentMethod) {
                                is OrderCart.PaymentMethod.CreditCardPayment -> {
                                    // A card payment whose promo code is null or blank shows the
                                    // plain card text. Any non-blank promo code switches to the
                                    // promo variant.
                                    if ((order.paymentMethod as? OrderCart.PaymentMethod.CreditCardPayment)?.promoCode.isNullOrBlank())
                                        resources.getString(R.string.bo_theme_v2_order_payment_mean_card)
                                    else resources.getString(R.string.bo_theme_v2_order_payment_mean_card_promo)
                                }

                                is OrderCart.PaymentMethod.OnBoardPayment -> {
                                    resources.getString(R.string.bo_theme_v2_order_payment_mean_opb)
                                }

                                // With no payment method the title is null, and the subtitle is
                                // formatted with an empty text.
                                null -> null
                            }
                        }

                    RecapCellModel(
                        R.drawable.ic_payment_mean,
                        title,
                        CellType.PAYMENT,
                        status,
                        resources.getString(
                            R.string.bo_theme_v2_order_summary_payment_mean_subtitle,
                            title.orEmpty()
                        )
                    )
                }
                val instructionsItem = buildInstructionItem(state)
                // Reuses the list that may hold the passenger-count cell, so that cell, when
                // present, stays first.
                passengerCount.apply {
                    addAll(
                        listOf(
                            optionsItem,
                            paymentItem,
                            instructionsItem
                        ),
                    )
                    if (state.showsLorbeRix()) {
                        val vehicle = requireNotNull(order.vehicle)
                        add(buildLorbeRixItem(vehicle))
                    }
                }
            }
        }

        // Every condition must hold: ABO brand, a vehicle on the order, a known user who is
        // club-eligible with an active subscription, and a vehicle whose serviceLevelId equals
        // "G7CLUBPREMIUM" exactly.
        val isClubSectionVisible = (isAbo
                && order?.vehicle != null
                && state.user != null
                && state.isClubEligible
                && state.user.hasActiveSubscription()
                && order.vehicle.serviceLevelId == "G7CLUBPREMIUM")

        val recapHeaderTitle = getString(
            if (state.user != null) {
                R.string.new_app_recap_hour_title
            } else {
                R.string.new_app_recap_hour_title_no_credit_card
            }
        )

        // Inverse of the phone requirement used for the phone cell, so driver notes offer the
        // phone number only when the phone cell is not mandatory.
        val isPhoneNotRequired = !state.isPhoneRequired(appBrand)

        // Stays null unless both the vehicle label and the pickup label are present. Immediate
        // departures use the two-label subtitle. Later departures with a date add the formatted
        // date as a third argument. Any other desired date, or a Later with no date, gives null.
        val addressSubtitle = mutableListOf(order?.vehicle?.label, order?.pickUpAddress?.address?.label)
            .takeIf { labels -> labels.all { it != null } }?.let { labels ->
                if (order?.desiredDate is OrderCart.OrderDesiredDate.Immediate) {
                    getString(R.string.dispatch_subtitle_departure, labels[0], labels[1])
                } else {
                    (order?.desiredDate as? OrderCart.OrderDesiredDate.Later)?.date?.let {
                        getString(
                            R.string.dispatch_subtitle_departure_date,
                            labels[0],
                            labels[1],
                            dateFormatter.format(it)
                        )
                    }
                }
            }
        // True only for a Later departure when at least one available vehicle is on the
        // isZenServiceLevel service level; an empty list gives false.
        val hasAvailableVehicle = order?.desiredDate is OrderCart.OrderDesiredDate.Later
                && state.availableVehicles.isNotEmpty() && state.availableVehicles.any { it.isZenServiceLevel }
        val isMissingPricing = order?.dropOffAddress != null
                && order.extractPricing() is OrderCart.Pricing.UnavailablePricing
        // Prices are hidden on every vehicle row when there is no drop-off address, or when one
        // exists but pricing is unavailable.
        val vehicleNoPrice = order?.dropOffAddress == null || isMissingPricing
        // Final order of rows: the order's vehicle, then the secondary vehicle, then the
        // alternatives grouped by category, and finally the uncategorized ones.
        val vehicles = buildList<VehicleUiModel>() {
            // Only the selected vehicle gets addMoreOptions and an expanded alternatives area.
            order?.vehicle?.let {
                add(
                    vehicleMapper.buildItem(
                        it,
                        state,
                        addMoreOptions = true,
                        expandAlternatives = true,
                        hasAvailableVehicle = hasAvailableVehicle,
                        isPriceHidden = vehicleNoPrice
                    )
                )
            }
            state.secondaryVehicle?.let {
                add(
                    vehicleMapper.buildItem(
                        it,
                        state,
                        addMoreOptions = false,
                        expandAlternatives = false,
                        hasAvailableVehicle = hasAvailableVehicle,
                        isPriceHidden = vehicleNoPrice
                    )
                )
            }
            val orderVehicle = order?.vehicle
            val hasSelectedVehicle = orderVehicle != null
            val noSelectedVehicle = !hasSelectedVehicle
            // The first alternative is expanded only when the order has no selected vehicle. Every
            // other alternative stays collapsed.
            val alternatives = state.alternativeVehicles.mapIndexed { index, vehicle ->
                vehicleMapper.buildItem(
                    serviceLevel = vehicle,
                    state = state,
                    addMoreOptions = false,
                    expandAlternatives = index == 0 && noSelectedVehicle,
                    hasAvailableVehicle = hasAvailableVehicle,
                    isPriceHidden = vehicleNoPrice
                )
            }
            // Alternatives are grouped by service level category; those without a known category come last
            val isExpanded = state.displayState == RecapViewModel.RecapState.DisplayState.EXPANDED
            // Category order follows state.serviceLevelCategories. Categories with no matching
            // alternatives are dropped entirely. Section headers are added only in the EXPANDED
            // display state, so in collapsed mode the items follow each other with no headers.
            val categorized = state.serviceLevelCategories.mapNotNull { category ->
                val items = alternatives.filter { it.categoryId == ServiceLevelCategoryId(category.id) }
                if (items.isNotEmpty()) {
                    val sectionHeader: List<VehicleUiModel> =
                        if (isExpanded) listOf(VehicleUiModel.SectionHeader(category.label)) else emptyList()
                    sectionHeader + items
                } else {
                    null
                }
            }.flatten()
            val categoryIds = state.serviceLevelCategories.map { ServiceLevelCategoryId(it.id) }
            // An alternative goes here when its categoryId matches none of the listed category
            // ids, so every alternative lands in exactly one group.
            val uncategorized = alternatives.filter { !categoryIds.contains(it.categoryId) }
            // The "other" header appears only in expanded mode and only when both groups are
            // non-empty. Uncategorized items alone therefore get no header.
            val otherHeader: List<VehicleUiModel> =
                if (isExpanded && categorized.isNotEmpty() && uncategorized.isNotEmpty()) {
                    listOf(VehicleUiModel.SectionHeader(vehicleMapper.resources.getString(R.string.recap_vehicles_other_section)))
                } else {
                    emptyList()
                }
            addAll(categorized + (otherHeader + uncategorized))
        }
        // Also drives the options cell status: any other operator type disables that cell.
        val isOperatorSection = order?.taxiOperator is OrderCart.TaxiOperator.G7Operator
        // A price block is shown only when account.isAbo(appBrand) is false and a drop-off address
        // exists; otherwise the price is hidden.
        val recapPriceState =
            if (!account.isAbo(appBrand) && order?.dropOffAddress != null) {
                when (val pricing = order?.extractPricing()) {
                    is OrderCart.Pricing.AvailablePricing -> {
                        // Bounds are rounded outward to whole units. For example, 12.3..18.7 gives
                        // "12" to "19", and 14.2..14.8 gives 14 and 15. Only bounds that round to
                        // the same integer, such as 15.0..15.0, use the single-price strings.
                        val min = floor(pricing.low).toInt()
                        val max = ceil(pricing.high).toInt()
                        RecapPriceState.RecapPriceShown(
                            if (min == max)
                                resources.getString(R.string.bo_theme_order_summary_price, min.toString())
                            else
                                resources.getString(
                                    R.string.bo_theme_order_summary_price_interval,
                                    min.toString(),
                                    max.toString()
                                ),
                            R.drawable.ic_taximeter,
                            if (min == max)
                                resources.getString(
                                    R.string.bo_theme_v2_order_summary_estimated_price_subtitle_range_single,
                                    min.toString()
                                )
                            else
                                resources.getString(
                                    R.string.bo_theme_v2_order_summary_estimated_price_subtitle_range_pluralized,
                                    min.toString(),
                                    max.toString()
                                )
                        )
                    }
                    // Null pricing is handled like unavailable pricing: the main text uses "--" as
                    // the amount, with no icon and no subtitle.
                    null, OrderCart.Pricing.UnavailablePricing -> {
                        RecapPriceState.RecapPriceShown(
                            resources.getString(
                                R.string.bo_theme_order_summary_price,
                                "--"
                            ),
                            null,
                            null
                        )
                    }
                }
            } else {
                RecapPriceState.RecapPriceHidden
            }
        // heightFactor is recomputed from the same state that buildOptionsItem used, so the sheet
        // height and the options visibility rule stay consistent.
        return RecapLayoutState(
            header = header,
            isClubSubscriptionEnabled = isClubSectionVisible,
            briroTec = briroTec,
            isAbo = isAbo,
            recapHeaderTitle = recapHeaderTitle,
            reference = reference,
            isPriceHidden = state.isPriceHidden,
            showPhoneNumberInDriverNotes = isPhoneNotRequired,
            desiredDateTitle = desiredDateTitle,
            additionalInfo = addressSubtitle,
            isAvailable = state.isPreviewOnly,
            heightFactor = computeHeightFactor(state),
            vehicles = vehicles,
            isTaxiOperator = isOperatorSection,
            recapPriceState = recapPriceState
        )
    }

    /**
     * Thin wrappers over Resources so the recap code can call getString directly. The vararg
     * overload spreads its arguments into the format call.
     */
    private fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return resources.getString(resId, *formatArgs)
    }

    /**
     * Shares computeHeightFactor with the layout. A factor of exactly 1.0 occurs for fixed height
     * or at most one vehicle, and in that case the selected option's name is always shown when an
     * order exists.
     */
    private fun buildOptionsItem(state: RecapViewModel.RecapState): RecapCellModel {
        val height = computeHeightFactor(state)
        val order = state.order
        val selectedOption = order?.option
        // Without an order the option is always null. With a null selectedOption, optionType()
        // yields null, which differs from NO_OPTION, but displayName() is still null.
        val option = if ((height == 1.0f || state.isOptionSelected || selectedOption?.optionType() != VehicleOption.OptionType.NO_OPTION) && order != null) {
            selectedOption?.displayName()
        } else {
            null
        }
        // fallbackOption only changes the subtitle text. The title and the status still treat the
        // option as missing.
        val forceDisplayOption = state.fallbackOption
        val isTaxiOperator = order?.taxiOperator is OrderCart.TaxiOperator.G7Operator
        // The operator check takes precedence: a non-matching operator gives DISABLED even when an
        // option is chosen. Only then does a missing option give NOT_FULFILLED.
        val status = if (!isTaxiOperator) {
            CellStatus.DISABLED
        } else if (option == null) {
            CellStatus.NOT_FULFILLED
        } else {
            CellStatus.DEFAULT
        }
        return RecapCellModel(
            R.drawable.ic_option,
            option ?: getString(R.string.bo_theme_v2_order_mandatory_option),
            CellType.OPTIONS,
            status, getString(
                R.string.bo_theme_v2_order_summary_choosen_option_subtitle,
                option ?: forceDisplayOption?.displayName() ?: getString(R.string.bo_theme_v2_order_mandatory_option)
            )
        )
    }

    /**
     * Each brand reads a different DriverComment subtype. If the order holds the other subtype,
     * the cast gives null and the cell is marked NOT_FULFILLED.
     */
    private fun buildInstructionItem(state: RecapViewModel.RecapState): RecapCellModel {
        val order = state.order
        val instructions = when (appBrand) {
            AppBrand.GP -> (order?.driverInstruction as? OrderCart.DriverComment.PlainDriverComment)?.driverComment
            AppBrand.ABO -> (order?.driverInstruction as? OrderCart.DriverComment.DriverCommentWithOptions)?.driverComment
        }
        // Title and subtitle are fixed texts; the instructions themselves only set the cell
        // status, where blank text counts as unfilled.
        return RecapCellModel(
            R.drawable.ic_instructions,
            getString(R.string.bo_theme_v2_order_summary_give_indicate_to_driver),
            CellType.DRIVER_INSTRUCTION,
            if (instructions.isNullOrBlank()) CellStatus.NOT_FULFILLED else CellStatus.DEFAULT,
            getString(R.string.dispatch_subtitle_driver_instructions)
        )
    }

    /**
     * Shows the vehicle's maxPassengerCount through the same passenger plural used for the
     * passenger-count cell, typed as VAN_SIZE and with no subtitle.
     */
    private fun buildLorbeRixItem(vehicle: Vehicle2): RecapCellModel {
        val size = vehicle.maxPassengerCount
        return RecapCellModel(
            resources.getQuantityString(
                R.plurals.dispatch_number_passengers,
                size,
                size.toString()
            ),
            CellType.VAN_SIZE,
            null
        )
    }
}
