/*
 * Kind 0 navigates from the home fragment to the price details destination and returns Unit. Any
 * other kind returns the payment component's default state with its error cleared.
 */
package app.home

import androidx.lifecycle.LifecycleOwner
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.payment.PaymentComponent

class NavigationActionFunction(
    private val target: LifecycleOwner,
    private val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            p1 as Unit
            val navController = F2.c_2.a(target as HomeFragment)
            val directions = D2.a_2(R.id.action_homeFragment_to_priceDetailsFragment)
            navController.k(directions.c(), directions.b(), null)
            Unit
        }

        else -> {
            // The incoming state is only type-checked; the result is built from defaultState, so
            // every field of the received state is dropped.
            p1 as PaymentComponent.State
            (target as PaymentComponent).defaultState.copy(error = null)
        }
    }
}
