/*
 * Turns vehicle and user data into display pieces: an icon resource, a capacity string built from
 * a price, and a comma-joined info line. The instance methods rely on Resources and the icon
 * mapper; the companion functions depend only on their arguments and build the info text by
 * suffixing each non-blank piece with a separator before the price.
 */
package vehicle.display

import android.content.res.Resources
import app.booking2.User
import app.booking2.Vehicle2
import app.ordering.ui.UiModel.VehicleUiModel
import app.util.toIntValue
import coffee.prompt.CoffeeIconMapper
import fr.quarevan.app.R
import java.util.Locale

/**
 * Formatage des informations véhicule : icône, texte de capacité et ligne principale.
 */
class VehicleInfoFormatter(
    private val resources: Resources,
    private val vehicleIconMapper: CoffeeIconMapper,
) {
    fun getVehicleIcon(
        vehicle: Vehicle2,
        user: User?,
        isCoffeeActived: Boolean,
    ): Int =
        if (isCoffeeActived) {
            vehicleIconMapper.getIconResId(vehicle.serviceLevelId)
        } else {
            // Without coffee mode only the user decides: associated or linked picks the associated
            // drawable, and a null user counts as neither.
            when (user?.isAssociated == true || user?.isLinked == true) {
                true -> R.drawable.associated3
                false -> R.drawable.not_associated3
            }
        }

    fun formatCapacity(vehicle: Vehicle2, isPeak: Boolean, showCapacity: Boolean): String? {
        if (!showCapacity) return null
        val price = if (isPeak) vehicle.peakPrice else vehicle.offPeakPrice
        // No text comes back when showCapacity is false or the chosen price is null or zero;
        // otherwise the price goes through toIntValue and is formatted with the default locale.
        if (price == null || price == 0.0 ) return null
        return resources.getString(
            R.string.little_and_big_capacity,
            String.format(Locale.getDefault(), "%d", price.toIntValue())
        )
    }
    companion object {
        fun selectIconRes(isPeak: Boolean, isAssociated: Boolean): Int = when {
            isAssociated && isPeak -> R.attr.peakAssociatedIcon
            isAssociated && !isPeak -> R.attr.offPeakAssociatedIcon
            !isAssociated && isPeak -> R.attr.peakNotAssociatedIcon
            else -> R.attr.offPeakNotAssociatedIcon
        }

        fun withSeparator(value: String?): String =
            when {
                value.isNullOrBlank() -> ""
                else -> "$value, "
            }

        internal fun buildInfoText(
            title: String,
            description: String,
            price: String,
            informativeLabel: VehicleUiModel.InformativeLabel,
        ): String {
            val informativeValue =
                when (informativeLabel) {
                    is VehicleUiModel.InformativeLabel.None -> null
                    is VehicleUiModel.InformativeLabel.Eta ->
                        informativeLabel.content
                    is VehicleUiModel.InformativeLabel.Status ->
                        informativeLabel.content
                } ?: ""

            // Example: title "Van", blank description, an Eta label with content "5 min" and price
            // "20 €" give "Van, 5 min, 20 €"; a None label becomes an empty string and adds
            // nothing.
            return withSeparator(title) +
                    withSeparator(description) +
                    withSeparator(informativeValue.toString()) +
                    price
        }
    }
}
