/*
 * Fragment-bound callback: ARITY forwards a phone change event to the confirm-register view model,
 * and any other arity returns the search-address fragment's shared provider result.
 */
package app.ui.glue

import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import x9.h_2

// Holds two fragment callbacks; arity selects which one runs.
class SharedViewModelProviderLambda(
    val fragment: Fragment,
    val arity: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (arity) {
        ARITY -> {
            (fragment as ConfirmRegisterFragment).viewModel
                .handleAction(ConfirmEvent.OnPhoneChanged(p1 as h_2))
            // Unit is returned so the non-null Any result type holds.
            Unit
        }
        else -> (fragment as SearchAddressFragment).sharedSearchAddressViewModelProvider.get()
    }

    companion object {
        const val ARITY = 0
    }
}
