/*
 * Turns the sheet state into a render model. Button enablement comes from the taxi operator and
 * the brand. Address labels and action icons come from the pick-up and drop-off lookup results,
 * and accessibility texts are built from string resources. The companion's buildAddressState
 * produces the lookup results that buildUiModel later reads, so the favorite flag and the null or
 * not-found cases decided there control which icons and labels appear.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import android.content.res.Resources
import brand.AppBrand
import app.booking2.Destination
import app.booking2.MapFocus
import app.booking2.OrderCart
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel.DalroRaState

/**
 * Maps an DalroRaState to the bottom sheet's UI model. It reads only the given state, string
 * resources and the app brand.
 */
class DalroRaUiMapper(
    val resources: Resources,
    private val appBrand: AppBrand,
) {

    fun buildUiModel(state: DalroRaState): DalroRaUiModel {
        val taxiOperator: OrderCart.TaxiOperator? = state.taxiOperator
        // On the ABO brand a None operator counts as no operator. Other brands enable the order
        // buttons for any non-null operator, None included.
        val isTaxiOperatorVisible: Boolean = if (appBrand == AppBrand.ABO) {
            taxiOperator != null && taxiOperator !is OrderCart.TaxiOperator.None
        } else {
            taxiOperator != null
        }
        val contentDescription = resources.getString(R.string.overlay_bottom_order_launcher_contentDescription)
        // Only the address field action icons depend on this user check; the two order buttons
        // ignore it.
        val isEnabled = state.user != null
        // The star action needs a valid pick-up flagged canBeFavorite. buildAddressState sets that
        // flag only for a pick-up on a plain address.
        val icpStartIcon = state.pickUpAddress.let { address ->
            if (address is DalroRaState.AddressLookupResult.ValidResult && address.canBeFavorite) {
                R.drawable.ic_star_line
            } else {
                null
            }
        }
        // Any valid drop-off gets the clear icon, while the pick-up icon also needs canBeFavorite.
        val dropOffIcon = state.dropOffAddress.let { address ->
            if (address is DalroRaState.AddressLookupResult.ValidResult) {
                R.drawable.ic_close_line
            } else {
                null
            }
        }
        val pickUpLabel = resolveAddressText(state.pickUpAddress)
        val dropOffLabel = resolveAddressText(state.dropOffAddress)
        // The later button's badge prefers VIP when the subscription is active and falls back to
        // pro for a business user. It is null for any other user, or when there is no user.
        return DalroRaUiModel(
            immediateButton = DalroRaUiModel.DalroRaSubmitButtonUiModel(
                text = resources.getString(R.string.overlay_bottom_order_launcher_now),
                contentDescription = contentDescription,
                iconRes = R.drawable.ic_booking_order_call,
                backgroundRes = null,
                isSecondary = false,
                isEnabled = isTaxiOperatorVisible,
            ),
            laterButton = DalroRaUiModel.DalroRaSubmitButtonUiModel(
                text = resources.getString(R.string.overlay_bottom_order_launcher_later),
                contentDescription = resources.getString(R.string.overlay_bottom_order_launcher_later_contentDescription),
                iconRes = R.drawable.ic_calendar_check_line,
                backgroundRes = state.user?.let { it.takeIf { it.isSubscriptionActive() }?.let { R.drawable.ic_badge_vip } ?: it.takeIf { it.isBusiness() }?.let { R.drawable.ic_badge_pro } },
                isSecondary = true,
                isEnabled = isTaxiOperatorVisible,
            ),
            pickUpAddress = DalroRaUiModel.AddressFieldUiModel(
                hint = resources.getString(R.string.overlay_bottom_order_launcher_pick_up_hint),
                label = pickUpLabel,
                contentDescription = getFormattedString(R.string.overlay_bottom_order_launcher_pick_up_contentDescription, pickUpLabel),
                actionIconRes = icpStartIcon,
                isActionVisible = isEnabled && icpStartIcon != null,
            ),
            dropOffAddress = DalroRaUiModel.AddressFieldUiModel(
                hint = resources.getString(
                    if (false) {
                        // The cart's taxi operators carry no phone number, so the phone-call hint
                        // is never chosen.
                        R.string.overlay_bottom_order_launcher_phone_call_hint
                    } else {
                        R.string.overlay_bottom_order_launcher_drop_off_hint
                    }
                ),
                label = dropOffLabel,
                contentDescription = getFormattedString(R.string.overlay_bottom_order_launcher_drop_off_contentDescription, dropOffLabel),
                actionIconRes = dropOffIcon,
                isActionVisible = isEnabled && dropOffIcon != null,
            ),
            isLoading = state.isLoading,
        )
    }

    /**
     * A null lookup gives a null label, while NotFoundResult shows the not-found text in place of
     * an address.
     */
    private fun resolveAddressText(address: DalroRaState.AddressLookupResult?): String? = when (address) {
        is DalroRaState.AddressLookupResult.ValidResult -> when (val order = address.orderAddress) {
            is Destination.OnAddress -> order.address.label
            is Destination.OnPoi -> order.poi.label
            is Destination.OnUserAddress -> order.userAddress.label
        }
        is DalroRaState.AddressLookupResult.NotFoundResult -> resources.getString(R.string.orderCart_address_not_found)
        null -> null
    }

    /**
     * The label is first wrapped in the favorite-list description template, and the result is
     * inserted into resId. With a null label, resId is formatted with an empty string, so the
     * outer text still renders without an address.
     */
    private fun getFormattedString(resId: Int, value: String?): String {
        val placeHolder = value?.let { resources.getString(R.string.favorite_address_list_item_contentDescription, it) }.orEmpty()
        return resources.getString(resId, placeHolder)
    }

    companion object {
        /**
         * Drop-off: no selection gives null, and a drop-off is never favoritable. Pick-up: a
         * missing selection or address gives NOT_FOUND, and a default map position counts as
         * unset.
         */
        fun buildAddressState(selection: OrderCart.OrderAddressSelection?, isDropOff: Boolean) = if (isDropOff) {
            // A present drop-off selection is always wrapped as valid, never as not found.
            selection?.let { DalroRaState.AddressLookupResult.ValidResult(it.orderAddress, canBeFavorite = false) }
        } else {
            when {
                // This check comes first so that the branches below see a non-null selection and
                // address. A missing one yields NOT_FOUND, which shows the not-found label.
                selection?.orderAddress == null -> DalroRaState.AddressLookupResult.NotFoundResult.NOT_FOUND
                // Returning null here rather than NOT_FOUND means the pick-up field shows no label
                // at all, not the not-found text.
                selection.mode is MapFocus.PositionFocus.DefaultPosition -> null
                else -> selection.orderAddress.let { DalroRaState.AddressLookupResult.ValidResult(it, canBeFavorite = it is Destination.OnAddress) }
            }
        }
    }
}
