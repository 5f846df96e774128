/*
 * Turns the comparison state into the VehicleContent shown for the selected service level. Callers
 * first use filterByGroup to keep the vehicles whose serviceLevelId matches the selected one, then
 * call createVehicleContent on that list. Prices and luggage come from the first vehicle,
 * passenger count is the maximum across the list, and prices appear only when the brand passes
 * isGp.
 */
package app.comparison

import fr.quarevan.app.R
import android.content.res.Resources
import app.account2.isGp
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.comparison.VehicleComparisonUiModel.OptionIcon
import app.comparison.VehicleComparisonUiModel.VehicleContent
import brand.AppBrand
import coffee.prompt.CoffeeIconMapper
import java.util.Locale

class VehicleContentMapper(
    private val appBrand: AppBrand,
    private val vehicleIconMapper: CoffeeIconMapper,
    val resources: Resources,
) {
    fun ComparisonViewModel.ComparisonState.filterByGroup(): ArrayList<Vehicle2> =
        vehicles.filterTo(ArrayList()) { it.serviceLevelId == selectedVehicleServiceLevelId }

    fun ArrayList<Vehicle2>.createVehicleContent(): VehicleContent {
        // An empty list, e.g. when no vehicle matches the selected service level, throws instead
        // of returning content.
        val vehicle = firstOrNull() ?: throw IllegalArgumentException("Required value was null.")
        // A peak hour applies when a peak price is set and differs from the off-peak price once both are formatted
        val hasPeakHour = appBrand.isGp &&
            vehicle.peakPrice?.formatPrice().let { it != null && it != (vehicle.offPeakPrice ?: 0.0).formatPrice() }
        // Option icons come from the single vehicle with the most options, not from a union; on a
        // tie the first such vehicle wins.
        val options = maxByOrNull { it.options.size }?.options.orEmpty()
        return VehicleContent(
            price = if (!appBrand.isGp) null
            else resources.getString(2132017952, (vehicle.offPeakPrice ?: 0.0).formatPrice()),
            pricePeak = if (!appBrand.isGp) null
            else vehicle.let {
                val peakFormat = it.peakPrice?.formatPrice()
                val offPeakFormat = (it.offPeakPrice ?: 0.0).formatPrice()
                // The check compares formatted whole-number strings, so 12.4 and 12.0 both give
                // "12" and no peak price is shown.
                if (peakFormat != offPeakFormat && !peakFormat.isNullOrEmpty()) {
                    resources.getString(2132018871, peakFormat)
                } else null
            },
            maxPassengerAmount = map { it.maxPassengerCount }.maxOrNull()?.toString(),
            luggage = vehicle.maxLuggageCount?.toString(),
            englishSpeakingIcon = options.createOptionIcon(VehicleOption.OptionType.ENGLISH_SPEAKING_DRIVER),
            animalAcceptedIcon = options.createOptionIcon(VehicleOption.OptionType.ANIMAL_ACCEPTED),
            thirdPartyPayingIcon = options.createOptionIcon(VehicleOption.OptionType.THIRD_PARTY_PAYMENT),
            childSeatIcon = options.createOptionIcon(VehicleOption.OptionType.CHILD_SEAT),
            protectionWallIcon = options.createOptionIcon(VehicleOption.OptionType.PROTECTIVE_WALL),
            hasPeakHour = hasPeakHour,
        )
    }

    /**
     * Rounds half up to a whole number in the device's default locale, e.g. 12.5 gives "13"; no
     * currency sign is added here.
     */
    fun Double.formatPrice() = "%.0f".format(Locale.getDefault(), this)

    fun List<VehicleOption>.createOptionIcon(
        optionType: VehicleOption.OptionType,
    ): OptionIcon = if (any { it.optionType == optionType })
        /**
         * A single option of the matching type is enough to show the tick; duplicates change
         * nothing.
         */
        OptionIcon(iconRes = R.drawable.ic_tick, isEnabled = true)
    else
        OptionIcon(iconRes = R.drawable.ic_cross, isEnabled = false)
}
