/*
 * Handles four unrelated callbacks behind one Function1, chosen by type: 0 fetches the legacy taxi
 * marker view model, 1 builds the booking confirmation view model, 2 forwards a menu choice to the
 * POI header, and any other value declares three serializer fields.
 */
package app.ordertracking.callbacks

import androidx.lifecycle.ViewModelLazy
import app.bookingconfirmation.BookingConfirmationArgs
import app.bookingconfirmation.BookingConfirmationDialogFragment
import app.bookingconfirmation.EventHandler
import app.menu3.MenuAction
import app.menu3.MenuItem2
import ktx.LazyOwnerExtrasGetter
import ktx.LazyOwnerStoreGetter
import ktx.ParentFragmentAtDepth
import ktx.ViewModelStoreOwnerCaster
import ktx.ViewModelSupplierWithOwner
import booking.viewmodel.BookingsNavigationViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import outcome.CancelCallbackSerializer
import outcome.FailureSerializer
import outcome.SuccessResponse
import poi.panel.PanelPoiFragment
import poi.panel.PoiMode

class ViewModelProviderLambda(private val parameter: Any, private val type: Int) : Function1<Any, Any?> {

    override fun invoke(params: Any): Any? {

        when (this.type) {
            0 -> return (this.parameter as OrderTrackingFragment)
                .legacyTaxiMarkerViewModelProvider.get()
            1 -> {

                val frag = this.parameter as BookingConfirmationDialogFragment

                // Navigation view model scoped to an ancestor fragment
                val eventHandler = EventHandler(frag, 0)
                // The owner comes from ParentFragmentAtDepth with depth 4, and the store getter
                // and extras getter both read that same lazy owner.
                val ownerProducer = ParentFragmentAtDepth(frag, 4)
                val factoryProducer = ViewModelSupplierWithOwner(frag, eventHandler)
                // LazyThreadSafetyMode.NONE skips synchronisation; the lazy is read only within
                // this call.
                val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerCaster(ownerProducer))
                // Reading .value resolves the view model at once, so the owner must be reachable
                // whenever type 1 runs.
                val lazyHost = ViewModelLazy(
                    BookingsNavigationViewModel::class,
                    LazyOwnerStoreGetter(owner),
                    factoryProducer,
                    LazyOwnerExtrasGetter(owner)
                ).value

                val factory = frag.viewModelFactory
                // The shared value must be BookingConfirmationArgs; any other type throws
                // ClassCastException.
                val confirmationArgs = frag.sharedViewModel.value as BookingConfirmationArgs
                return factory.create5(confirmationArgs, lazyHost)
            }
            2 -> {
                val select = params as MenuItem2

                (this.parameter as PanelPoiFragment).apply {
                    // The current dropdown value must be a PoiMode, and it is sent together with
                    // the selected item in a single SelectChoice action.
                    val mode = menuDropdownHolder.value as PoiMode
                    headerViewModel.dispatch(MenuAction.SelectChoice(mode, select))
                }
                return Unit
            }
            else -> {

                val mp = params as ClassSerialDescriptorBuilder

                // Elements get indices 0, 1 and 2 in the order they are added, and all three are
                // marked non-optional. The success descriptor comes from the serializer held by
                // parameter.
                mp.element("cancelCallback", CancelCallbackSerializer.descriptor, isOptional = false)
                mp.element("failure", FailureSerializer.descriptor, isOptional = false)
                mp.element("success", (this.parameter as SuccessResponse).serializer.descriptor, isOptional = false)

                return Unit
            }
        }
    }
}
