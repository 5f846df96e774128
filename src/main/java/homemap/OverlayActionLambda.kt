/*
 * Acts according to kind and a payload captured at construction. Kind 0 sends a pick-up
 * point-on-map event to a HomeMapFragment's view model. Kind 1 forwards a country from an event to
 * a RegisterFormFragment. Kind 2 copies a booking state with the payload as its estimated price.
 * Any other kind fills a dialog builder from a GenericErrorUiModel. Kinds 0, 1 and the last return
 * Unit.
 */
package homemap

import address.MapEvent
import app.errors2.GenericErrorUiModel
import events.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.home.map.HomeMapFragment

class OverlayActionLambda(private val payload: Any?, private val kind: Int) : Function1<Any?, Any?> { public override fun invoke(p1: Any?): Any? { return when (kind) { 
    0 -> {
        (payload as HomeMapFragment).viewModel.onEvent(MapEvent.PointOnMapEvent.TargetCartPickUpAddress)
        Unit
    }

    1 -> {
        // The cast allows null, and null content selects no country.
        val _load = (p1 as Event<*>).getContentIfNotHandled() as String?
        if (_load != null)
            (payload as RegisterFormFragment).viewModel.onAction(RegisterFormAction.CountrySelected(_load))
        Unit
    }

    2 -> {
        (p1 as BookingEditViewModel.State).copy(
            priceState = payload as BookingEditViewModel.State.PriceState.EstimatedPrice
        )
    }

    else -> {
        // Receiver of the material dialog builder lambda: sets the message and an OK button
        val builder = p1 as n7.b_2
        val message = (payload as GenericErrorUiModel).message
        builder.a.f = message
        builder.d(R.string.action_ok, null)
        Unit
    }

}     }  }
