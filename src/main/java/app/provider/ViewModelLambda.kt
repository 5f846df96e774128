/*
 * One Function1 class serves four unrelated callbacks chosen by captures1, and captures0 holds the
 * object each callback needs. Case 0 asks an OptionsViewModelFactory for its view model. Case 1
 * starts map layout updates tied to a HomeMapFragment's view lifecycle and returns Unit. Case 2
 * copies a booking edit state with the vehicle's id as the selected one. Any other value builds
 * the passenger count view model from the fragment's arguments.
 */
package app.provider

import app.booking2.Vehicle2
import app.home.state.HomeStateViewModel.MapAttributes
import homemap.MapLayoutUpdater
import app.ui.fragment.repeatOnViewLifecycle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import passengercount.DefaultPassengerCountArgs
import passengercount.SelectPassengerCountArgs
import passengercount.SelectPassengerCountFragment

class ViewModelLambda(val captures0: Any, val captures1: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (captures1) {
            0 -> {
                val provider = captures0 as OptionsViewModelFactory
                return provider.get() as OptionsViewModel
            }

            1 -> {
                p1 as MapAttributes
                val fragment = captures0 as HomeMapFragment
                repeatOnViewLifecycle(fragment, MapLayoutUpdater(fragment, p1))
                return Unit
            }

            2 -> {
                p1 as BookingEditViewModel.State2
                val vehicle = captures0 as Vehicle2
                return p1.copy(selectedVehicleId = vehicle.id)
            }

            else -> {
                val fragment = captures0 as SelectPassengerCountFragment
                // DefaultPassengerCountArgs is passed as the fallback value for the "extra_args"
                // entry.
                val args =
                    requireParcelable<SelectPassengerCountArgs>(
                        fragment.requireArguments(),
                        "extra_args",
                        DefaultPassengerCountArgs()
                    )
                return fragment.viewModelFactory.create(args)
            }
        }
    }
}
